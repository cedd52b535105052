/*
 * Feeds the children of a layer's group node into the layer as frames, one node at a time, while
 * the layer has no pending work. Each node gets a NodeFrame, and a group node also gets a
 * GroupFrame. A frame that finishes on its first advance is removed again at once.
 */
package app.arrow;

import java.util.Iterator;

import app.reflect.Node;

/**
 * Iterates over the nodes of a node layer and adds a frame for each of them.
 */
final class PendingNodeIterator implements IncrementalTask {
  private final NodeLayer owner;
  private final Iterator nodes;

  /**
   * The child iterator is fixed here, so each call to advance continues where the previous one
   * stopped.
   */
  PendingNodeIterator(final NodeLayer owner) {
    this.owner = owner;
    this.nodes = owner.graph.getChildren(NodeLayer.getGroup(owner));
  }

  /** Returns true once all nodes have been handled. */
  public boolean advance() {
    final boolean stop = LayoutFlags.stop;
    boolean groupFrameOpen = false;
    boolean result;

    while (true) {
      if (nodes.hasNext()) {
        result = owner.pending.isEmpty();
        if (stop) {
          break;
        }
        // New nodes are taken only while the layer's pending set is empty.
        if (result) {
          final Node currentNode = (Node) nodes.next();

          final NodeFrame nodeFrame = new NodeFrame(owner, currentNode);
          final int nodeIndex = owner.frames.size();
          owner.frames.add(nodeFrame);

          if (owner.graph.isGroupNode(currentNode)) {
            final GroupFrame groupFrame = new GroupFrame(owner, currentNode);
            final int groupIndex = owner.frames.size();
            owner.frames.add(groupFrame);

            groupFrameOpen = true;
            if (groupFrame.advance()) {
              owner.frames.remove(groupIndex);
              groupFrameOpen = false;
            }
          }

          if (groupFrameOpen || !nodeFrame.advance()) {
            continue;
          }

          // nodeIndex still points at the node frame, because any group frame added after it was
          // either removed or made control continue.
          owner.frames.remove(nodeIndex);
          if (!stop) {
            continue;
          }
        }
      }
      result = nodes.hasNext();
      break;
    }

    // True only when no children remain and the last group frame did not stay open.
    return !result && !groupFrameOpen;
  }
}
