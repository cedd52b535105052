/*
 * Turns one pair of nodes into candidate snap lines and adds them to the collections handed over
 * by SnapLineCollector. Positions are computed along x from both node shapes. Every line spans the
 * union of their y ranges, widened on each side by the collector's line extension. Gap lines go
 * into both collections and all other lines only into the node collection. Each line is tagged
 * with a key built from one or both nodes plus the horizontal flag.
 */
package app.arrow;

import java.util.Collection;
import app.reflect.Node;
import l.util.CompositeKey;

class SnapLineFactory extends NodePairSnapper
{
    private final Drawing drawing;
    private final Collection fixedNodeSnapLines;
    private final Collection fixedSegmentSnapLines;
    private final SnapLineCollector outer;
    
    SnapLineFactory(final SnapLineCollector outer, final Drawing drawing, final Collection fixedNodeSnapLines, final Collection fixedSegmentSnapLines) {
        this.outer = outer;
        this.drawing = drawing;
        this.fixedNodeSnapLines = fixedNodeSnapLines;
        this.fixedSegmentSnapLines = fixedSegmentSnapLines;
    }
    
    @Override
    protected void addSnapLines(final Node first, final Node second, final boolean horizontal, final double from, final double to) {
        final boolean guard = NodeShape.guard;
        // Pairs whose from-to span is under 10 get no lines. For example, from 0 and to 9.5
        // returns at once.
        if (to - from < 10.0) {
            return;
        }
        final NodeShape firstShape = this.drawing.getNodeShape(first);
        final double firstX = firstShape.getX();
        final double firstRight = firstX + firstShape.getWidth();
        final double firstCenter = (firstX + firstRight) / 2.0;
        final NodeShape secondShape = this.drawing.getNodeShape(second);
        final double secondX = secondShape.getX();
        final double secondRight = secondX + secondShape.getWidth();
        final double min = Math.min(firstShape.getY(), secondShape.getY());
        final double max = Math.max(firstShape.getY() + firstShape.getHeight(), secondShape.getY() + secondShape.getHeight());
        // Example: y ranges 10..40 and 30..70 with an extension of 5 give a line span of 5..75.
        final double lineStart = min - SnapLineCollector.lineExtension(this.outer);
        final double lineEnd = max + SnapLineCollector.lineExtension(this.outer);
        // The same example gives an overlap of 30..40 and an overlapCenter of 35. For disjoint
        // ranges such as 10..20 and 30..50, start 30 exceeds end 20 and the center falls at 25,
        // inside the gap.
        final double overlapStart = Math.max(firstShape.getY(), secondShape.getY());
        final double overlapEnd = Math.min(firstShape.getY() + firstShape.getHeight(), secondShape.getY() + secondShape.getHeight());
        final Object firstKey = CompositeKey.create(first, horizontal ? Boolean.TRUE : Boolean.FALSE);
        final Object secondKey = CompositeKey.create(second, horizontal ? Boolean.TRUE : Boolean.FALSE);
        Object sharedKey;
        // Ordering by index makes the pairs (a, b) and (b, a) build the same shared key.
        if (first.getIndex() < second.getIndex()) {
            sharedKey = CompositeKey.create(first, second, horizontal ? Boolean.TRUE : Boolean.FALSE);
            if (guard) {
                sharedKey = CompositeKey.create(second, first, horizontal ? Boolean.TRUE : Boolean.FALSE);
            }
        }
        else {
            sharedKey = CompositeKey.create(second, first, horizontal ? Boolean.TRUE : Boolean.FALSE);
        }
        final double overlapCenter = (overlapStart + overlapEnd) * 0.5;
        // The first node lies entirely left of the second, and the strict < excludes touching
        // edges. Example: first x 0 width 20 (right 20), second x 50 width 30 (right 80), gap 30.
        if (firstRight < secondX) {
            if (SnapLineCollector.gapSnappingEnabled(this.outer)) {
                // The gap line sits at the gap's midpoint, (20 + 50) / 2 = 35, under the shared
                // key and carrying both gap edges.
                final DistanceSnapLine gapLine = new DistanceSnapLine((byte)1, (byte)16, new l.geom.Point((firstRight + secondX) * 0.5, overlapCenter), lineStart, lineEnd, sharedKey, 1.0, firstRight, secondX);
                this.fixedNodeSnapLines.add(gapLine);
                this.fixedSegmentSnapLines.add(gapLine);
                // Repeats the gap beyond the second node under its own key, at 80 + 30 = 110 in
                // the example.
                this.fixedNodeSnapLines.add(new RepeatedDistanceSnapLine((byte)1, (byte)4, new l.geom.Point(secondRight + (secondX - firstRight), overlapCenter), lineStart, lineEnd, secondKey, 0.5, secondX, firstRight, secondRight));
                // Repeats the gap before the first node under its key, at 0 - 30 = -30 in the
                // example.
                this.fixedNodeSnapLines.add(new RepeatedDistanceSnapLine((byte)1, (byte)8, new l.geom.Point(firstX - (secondX - firstRight), overlapCenter), lineStart, lineEnd, firstKey, 0.5, secondX, firstRight, firstX));
            }
            if (!SnapLineCollector.centerSnappingEnabled(this.outer)) {
                return;
            }
            // With centers 10 and 65, the lines below fall at 120 and -45, which mirror each
            // center through the other, and at the midpoint 37.5 under the shared key.
            final double secondCenter = (secondX + secondRight) * 0.5;
            this.fixedNodeSnapLines.add(new SnapLine((byte)1, (byte)16, new l.geom.Point(secondCenter + secondCenter - firstCenter, overlapCenter), lineStart, lineEnd, secondKey, 0.1));
            this.fixedNodeSnapLines.add(new SnapLine((byte)1, (byte)16, new l.geom.Point(firstCenter - (secondCenter - firstCenter), overlapCenter), lineStart, lineEnd, firstKey, 0.1));
            this.fixedNodeSnapLines.add(new SnapLine((byte)1, (byte)16, new l.geom.Point((firstCenter + secondCenter) * 0.5, overlapCenter), lineStart, lineEnd, sharedKey, 0.25));
            if (!guard) {
                return;
            }
        }
        // This is the mirror case with the second node entirely left of the first, and the roles
        // of the two nodes are swapped. Pairs whose x ranges touch or overlap match neither branch
        // and get no lines.
        if (secondRight < firstX) {
            if (SnapLineCollector.gapSnappingEnabled(this.outer)) {
                final DistanceSnapLine gapLine = new DistanceSnapLine((byte)1, (byte)16, new l.geom.Point((secondRight + firstX) * 0.5, overlapCenter), lineStart, lineEnd, sharedKey, 1.0, secondRight, firstX);
                this.fixedNodeSnapLines.add(gapLine);
                this.fixedSegmentSnapLines.add(gapLine);
                this.fixedNodeSnapLines.add(new RepeatedDistanceSnapLine((byte)1, (byte)4, new l.geom.Point(firstRight + (firstX - secondRight), overlapCenter), lineStart, lineEnd, firstKey, 0.5, firstX, secondRight, firstRight));
                this.fixedNodeSnapLines.add(new RepeatedDistanceSnapLine((byte)1, (byte)8, new l.geom.Point(secondX - (firstX - secondRight), overlapCenter), lineStart, lineEnd, secondKey, 0.5, firstX, secondRight, secondX));
            }
            if (SnapLineCollector.centerSnappingEnabled(this.outer)) {
                // Example: first center 100, second center 40 give 160 under the first key, -20
                // under the second key, and 70 under the shared key.
                final double secondCenter = (secondX + secondRight) * 0.5;
                this.fixedNodeSnapLines.add(new SnapLine((byte)1, (byte)16, new l.geom.Point(firstCenter + firstCenter - secondCenter, overlapCenter), lineStart, lineEnd, firstKey, 0.1));
                this.fixedNodeSnapLines.add(new SnapLine((byte)1, (byte)16, new l.geom.Point(secondCenter - (firstCenter - secondCenter), overlapCenter), lineStart, lineEnd, secondKey, 0.1));
                this.fixedNodeSnapLines.add(new SnapLine((byte)1, (byte)16, new l.geom.Point((firstCenter + secondCenter) * 0.5, overlapCenter), lineStart, lineEnd, sharedKey, 0.25));
            }
        }
    }
}
