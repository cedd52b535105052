/*
 * The boxes of the arrows at the two ends of one edge, as a layout stores them; null until set.
 */
package l.layout;

import l.geom.Box;

/** Source and target arrow boxes of an edge. */
public class EdgeLabelData {

    private Box sourceBox;
    private Box targetBox;

    public Box getSourceBox() {
        return sourceBox;
    }

    public void setSourceBox(final Box box) {
        sourceBox = box;
    }

    public Box getTargetBox() {
        return targetBox;
    }

    public void setTargetBox(final Box box) {
        targetBox = box;
    }
}
