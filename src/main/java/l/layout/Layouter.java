/*
 * The layout contract: a layouter says whether it can lay out a graph and then lays it out.
 */
package l.layout;

/** Lays out a LayoutGraph. */
public interface Layouter {
    boolean canLayout(LayoutGraph graph);

    void doLayout(LayoutGraph graph);
}
