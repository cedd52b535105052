/*
 * Computes, after the core layout has run, the bounds of the arrow drawn at each end of every edge
 * and stores them as source and target boxes in the graph's edge label data. doLayout runs the
 * core layout first. It then either writes boxes edge by edge or, when the outer layouter is
 * disabled or the stop flag is set, groups edges that share an arrow path and gives every edge of
 * a group the same box. Both passes take the arrow specification from the realizer mapped to the
 * first edge, and both reuse one dummy realizer and its path for all edges.
 */
package app.arrow;

import java.util.HashMap;
import java.util.Iterator;

import l.geom.Box;
import l.layout.DataKeys;
import l.layout.EdgeLabelData;
import l.layout.LayoutGraph;
import l.layout.LayoutStage;
import l.layout.NodeLayout;
import l.reflect.DataProvider;
import app.reflect.Edge;
import l.reflect.EdgeCursor;

/**
 * {@link LayoutStage} that stores the bounds of the arrows at the ends of
 * each edge in the edge label data of the layout graph.
 */
final class EdgeLabelLayouter extends LayoutStage {

  /** Outer Layouter instance. */
  private final ArrowLayouter layouter;

  /** Creates new instance for the given outer layouter instance. */
  EdgeLabelLayouter(final ArrowLayouter layouter) {
    this.layouter = layouter;
  }

  /**
   * Delegates to the check inherited from LayoutStage and adds no conditions of its own.
   */
  public boolean canLayout(final LayoutGraph graph) {
    return canLayoutCore(graph);
  }

  public void doLayout(final LayoutGraph graph) {
    // Runs first, so the node layouts read by both passes are those the core layout produced.
    doLayoutCore(graph);

    if (layouter.isEnabled()) {
      assignLabelPositions(graph);
      // With the stop flag set, the grouped pass also runs after the per-edge pass.
      if (!LayoutFlags.stop) {
        return;
      }
    }
    layoutGroupedEdges(graph);
  }

  /** Assigns the bounds of the source and target arrows of each edge. */
  private void assignLabelPositions(final LayoutGraph graph) {
    // The flag is read once, so a change while the loop runs has no effect on this call.
    final boolean stop = LayoutFlags.stop;
    final DataProvider map = graph.getDataProvider(ArrowLayouter.ARROW_KEY);
    final DataProvider startMap = graph.getDataProvider(DataKeys.START_KEY);
    final DataProvider endMap = graph.getDataProvider(DataKeys.END_KEY);
    // Without the arrow data provider no edge can be measured, so the edge label data is left
    // untouched.
    if (map == null) {
      return;
    }

    // Guards the firstEdge call, so an empty graph leaves nothing to do.
    if (graph.edgeCount() > 0) {
      // The specification from the first edge's realizer serves every edge, so all edges are
      // measured against the same arrow set.
      final Edge firstOriginalEdge =
          (Edge) map.get(graph.firstEdge());
      final ArrowSpec arrowSpec = (ArrowSpec) firstOriginalEdge.getGraph();

      final GenericNodeRealizer dummyNodeRealizer =
          new GenericNodeRealizer(ArrowLayouter.createArrowRealizer());
      final ArrowPath dummyPath = dummyNodeRealizer.getPath(0);

      // The cursor is advanced at the bottom of the body, after both ends are handled.
      for (final EdgeCursor edges = graph.edges(); edges.isValid();) { // for each edge
        final Edge e = edges.current();
        final Edge originalEdge = (Edge) map.get(e);
        // true selects the source end; a null path means that end has no arrow shape and is
        // skipped.
        final ArrowPath path = ArrowPath.compute(arrowSpec, originalEdge,
            true);

        // An end is measured only when the start map also reports an arrow for this edge.
        if (path != null && ArrowLayouter.hasArrow(startMap, e)) {
          final NodeLayout nodeLayout = graph.getNodeLayout(e.getSource());

          // place the dummy realizer on the source node
          dummyNodeRealizer.setFrame(nodeLayout.getX(), nodeLayout.getY(),
              nodeLayout.getWidth(), nodeLayout.getHeight());
          dummyPath.append(path.getOutline());
          final Box box = ArrowPath.toBounds(dummyPath);
          final EdgeLabelData edgeLabelData =
              graph.getEdgeLabelData(e);
          // The box is written only when it differs, so an equal stored box stays unchanged.
          if (!box.equals(edgeLabelData.getSourceBox())) {
            edgeLabelData.setSourceBox(box);
          }
        }

        // false selects the target end, which is handled like the source end but framed on the
        // target node and checked against the end map.
        final ArrowPath path2 = ArrowPath.compute(arrowSpec, originalEdge,
            false);

        if (path2 != null && ArrowLayouter.hasArrow(endMap, e)) {
          final NodeLayout nodeLayout = graph.getNodeLayout(e.getTarget());

          // place the dummy realizer on the target node
          dummyNodeRealizer.setFrame(nodeLayout.getX(), nodeLayout.getY(),
              nodeLayout.getWidth(), nodeLayout.getHeight());
          dummyPath.append(path2.getOutline());
          final Box box = ArrowPath.toBounds(dummyPath);
          final EdgeLabelData edgeLabelData =
              graph.getEdgeLabelData(e);
          if (!box.equals(edgeLabelData.getTargetBox())) {
            edgeLabelData.setTargetBox(box);
          }
        }

        edges.next();
        // With the stop flag set, only the first edge is handled.
        if (stop) {
          return;
        }
      }
    }
  }

  /** Groups the edges by arrow path and assigns each group's bounds to its edges. */
  private void layoutGroupedEdges(final LayoutGraph graph) {
    final boolean stop = LayoutFlags.stop;
    final DataProvider map = graph.getDataProvider(ArrowLayouter.ARROW_KEY);
    if (map == null) {
      return;
    }

    if (graph.edgeCount() > 0) {
      final Edge firstOriginalEdge =
          (Edge) map.get(graph.firstEdge());
      final ArrowSpec arrowSpec = (ArrowSpec) firstOriginalEdge.getGraph();

      final GenericNodeRealizer dummyNodeRealizer =
          new GenericNodeRealizer(ArrowLayouter.createArrowRealizer());
      final ArrowPath dummyPath = dummyNodeRealizer.getPath(0);

      // Keys are arrow paths, so edges whose paths are equal by equals and hashCode share one
      // group and one box.
      final HashMap pathToGroupMap = new HashMap();
      ArrowGroup group;

      for (final EdgeCursor edges = graph.edges(); edges.isValid();) { // for each edge
        final Edge e = edges.current();
        final Edge originalEdge =
            (Edge) map.get(e);
        final ArrowPath path = ArrowPath.compute(arrowSpec, originalEdge,
            true);
        // With the stop flag set, the method returns before grouping even the first edge, so no
        // box is written.
        if (stop) {
          return;
        }
        if (path != null) {
          // find or create the group for this path
          group = (ArrowGroup) pathToGroupMap.get(path);
          if (group == null) {
            group = new ArrowGroup();
            pathToGroupMap.put(path, group);
          }
          // update bounding box
          if (group.isFull() || group.isOpen() && !e.isSelfLoop()) {
            // place the dummy realizer on the source node
            final NodeLayout nodeLayout = graph.getNodeLayout(e.getSource());
            dummyNodeRealizer.setFrame(nodeLayout.getX(), nodeLayout.getY(),
                nodeLayout.getWidth(), nodeLayout.getHeight());
            // The outline is copied and placed at the edge's source point relative to the framed
            // dummy before the bounds are taken.
            dummyPath.append(
                path.getOutline().copy().placeAt(dummyNodeRealizer,
                    graph.getSourcePoint(e)));
            // The group's box is replaced, not merged, by the latest bounds.
            group.setPath(ArrowPath.toBounds(dummyPath));
          }
          group.addSourceEdge(e);
        }

        final ArrowPath path2 = ArrowPath.compute(arrowSpec, originalEdge,
            false);
        if (path2 != null) {
          // find or create the group for this path
          group = (ArrowGroup) pathToGroupMap.get(path2);
          if (group == null) {
            group = new ArrowGroup();
            pathToGroupMap.put(path2, group);
          }
          // update bounding box
          if (group.isFull() || group.isOpen() && !e.isSelfLoop()) {
            // place the dummy realizer on the target node
            final NodeLayout nodeLayout = graph.getNodeLayout(e.getTarget());
            dummyNodeRealizer.setFrame(nodeLayout.getX(), nodeLayout.getY(),
                nodeLayout.getWidth(), nodeLayout.getHeight());
            dummyPath.append(
                path2.getOutline().copy().placeAt(dummyNodeRealizer,
                    graph.getTargetPoint(e)));
            group.setPath(ArrowPath.toBounds(dummyPath));
          }
          group.addTargetEdge(e);
        }
        edges.next();
        if (stop) {
          break;
        }
      }

      // assign bounding boxes
      for (final Iterator values = pathToGroupMap.values().iterator();
        values.hasNext();) {
        final ArrowGroup arrowGroup = (ArrowGroup) values.next();
        restart:
        while (true) {
          // Target-list edges are written first, and then the iterator is switched to the source
          // list.
          Iterator iterator = arrowGroup.targetEdges();
          while (true) {
            if (iterator.hasNext()) {
              graph.getEdgeLabelData((Edge) iterator.next()).setTargetBox(arrowGroup.getPath());
              if (stop) {
                break;
              }
              continue;
            }
            iterator = arrowGroup.sourceEdges();
            break;
          }
          while (iterator.hasNext()) {
            graph.getEdgeLabelData((Edge) iterator.next()).setSourceBox(arrowGroup.getPath());
            if (stop) {
              continue restart;
            }
          }
          break;
        }
      }
    }
  }

}
