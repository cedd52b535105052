/*
 * Builds a set of edge comparators for ordering edges around nodes. The static build walks every
 * label in order. For each node it records which label holds it and its position there. It then
 * gives each out-edge and in-edge a sign from its start or end arrow style, plus a position rank
 * from the coordinates of its fixed port. create wraps those four arrays in comparators chosen by
 * two mode bytes. The getters then combine the stored comparators with the label-index array into
 * forward (out-edge) or backward (in-edge) comparators.
 */
package ordering;

import app.layout.ArrowStyle;
import app.layout.Graph;
import app.reflect.Edge;
import app.reflect.Node;
import app.reflect.NodeIterator;
import app.util.ArraySorter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

final class ComparatorSet {
    /**
     * Sign values written into the two byte arrays in build; UNSET marks an edge whose arrow style
     * is null or free, and is also the fill value before any node is visited.
     */
    public static final byte UNSET = -2;
    public static final byte NEGATIVE = -1;
    public static final byte ZERO = 0;
    public static final byte POSITIVE = 1;

    /**
     * Values for the signMode argument of create; any value other than 0, 2 or 3, MODE_FIRST
     * included, falls to the default ByteDepthComparator.
     */
    public static final byte MODE_NONE  = 0;
    public static final byte MODE_FIRST = 1;
    public static final byte MODE_SECOND = 2;
    public static final byte MODE_THIRD = 3;

    /**
     * Values for the rankMode argument of create; only 1 and 3 get their own case, and every
     * other value takes the IntDepthComparator default.
     */
    public static final byte KIND_NONE = 0;
    public static final byte KIND_FIRST = 1;
    public static final byte KIND_LAST = 3;

    private final Comparator nodeOrder;
    private final Comparator positionOrder;
    private final Comparator startSignOrder;
    private final Comparator endSignOrder;
    private final Comparator startRankOrder;
    private final Comparator endRankOrder;
    private final int[] indices;

    /**
     * Wraps the filled arrays without copying them, so later writes to the arrays are seen by
     * every comparator made from this set.
     */
    public static ComparatorSet create(int[] nodeLabelIndices, int[] inRankInLabel, byte[] startSigns, int[] startRanks, byte[] endSigns, int[] endRanks, byte signMode, byte rankMode) {
        // The start-side and end-side byte comparators are picked by the same switch, so both
        // sides always use the same comparator kind.
        Comparator startSignComparator = switch (signMode) {
            case MODE_SECOND -> new ByteWeightComparator(startSigns);
            case MODE_THIRD -> new ByteLeafComparator(startSigns);
            case MODE_NONE -> new ByteRankComparator(startSigns);
            default -> new ByteDepthComparator(startSigns);
        };
        Comparator endSignComparator = switch (signMode) {
            case MODE_SECOND -> new ByteWeightComparator(endSigns);
            case MODE_THIRD -> new ByteLeafComparator(endSigns);
            case MODE_NONE -> new ByteRankComparator(endSigns);
            default -> new ByteDepthComparator(endSigns);
        };
        Comparator startRankComparator = switch (rankMode) {
            case KIND_FIRST -> new IntRankComparator(startRanks);
            case KIND_LAST -> new IntWeightComparator(startRanks);
            default -> new IntDepthComparator(startRanks);
        };
        Comparator endRankComparator = switch (rankMode) {
            case KIND_FIRST -> new IntRankComparator(endRanks);
            case KIND_LAST -> new IntWeightComparator(endRanks);
            default -> new IntDepthComparator(endRanks);
        };

        // Argument order must match the private constructor: indices, node order, position order,
        // start sign, start rank, end sign, end rank.
        return new ComparatorSet(
                nodeLabelIndices,
                new IndexComparator(nodeLabelIndices),
                new EdgeComparator(inRankInLabel),
                startSignComparator,
                startRankComparator,
                endSignComparator,
                endRankComparator);
    }

    /**
     * nodeLabelIndices and inRankInLabel must be non-null and long enough for every node index,
     * because they are written unconditionally; the four weight arrays may be null and are then
     * allocated here.
     */
    public static ComparatorSet build(Graph graph, LabelSource labels, LabelMap labelMap, int[] nodeLabelIndices, int[] inRankInLabel, byte[] startSigns, int[] startRanks, byte[] endSigns, int[] endRanks, byte signMode, byte rankMode) {
        // Shared scratch buffer for sorting; each classified list holds edges of one node, so it
        // fits within the graph's edge count.
        Edge[] tmp = new Edge[graph.getEdgeCount()];

        // The three lists hold edges whose style is fixed and positive, negative or zero; they are
        // cleared and reused for every node and direction.
        ArrayList positiveEdges = new ArrayList(31);
        ArrayList negativeEdges = new ArrayList(31);
        ArrayList zeroEdges = new ArrayList(31);

        // The first flag chooses the head or tail point and the second chooses the ordering
        // variant; out-edges use the head comparators and in-edges the tail ones.
        EdgePointComparator headY = new EdgePointComparator(graph, true, true);
        EdgePointComparator headX = new EdgePointComparator(graph, true, false);
        EdgePointComparator tailY = new EdgePointComparator(graph, false, true);
        EdgePointComparator tailX = new EdgePointComparator(graph, false, false);

        NodeIterator iterator;
        Node node;
        Edge e;
        ArrowStyle arrow;
        double previous;

        int index;
        int i;
        int position;
        int k;
        int step;
        int edgeIndex;
        // The sign arrays are reset to UNSET even when supplied, so edges whose node is never
        // visited stay UNSET.
        if (startSigns == null) {
            startSigns = new byte[graph.getEdgeCapacity()];
            Arrays.fill(startSigns, UNSET);
        } else {
            Arrays.fill(startSigns, UNSET);
        }
        // Rank arrays are only allocated here, never cleared.
        if (startRanks == null) {
            startRanks = new int[graph.getEdgeCapacity()];
        }

        if (endSigns == null) {
            endSigns = new byte[graph.getEdgeCapacity()];
            Arrays.fill(endSigns, UNSET);
        } else {
            Arrays.fill(endSigns, UNSET);
        }
        if (endRanks == null) {
            endRanks = new int[graph.getEdgeCapacity()];
        }

        /* record label and position of every node, then rank its edges */
        i = 0;
        // Runs over labels in index order; with no labels it returns at once, with both sign
        // arrays all UNSET.
        do  {
            if (i >= labels.size()) {

                /* create the comparator */
                return create(nodeLabelIndices, inRankInLabel, startSigns, startRanks, endSigns, endRanks, signMode, rankMode);
            }

            // position counts the nodes already seen in this label, so inRankInLabel holds each node's
            // zero-based position within its label.
            position = 0;
            NodeRef nodeRef = labels.get(i);

            for (iterator = nodeRef.getNodes().firstCell(); iterator != null; iterator = iterator.next()) {
                node = (Node) iterator.value();

                index = node.getIndex();
                nodeLabelIndices[index] = i;
                inRankInLabel[index] = position;

                /* classify out-edges by the side of their start style */
                positiveEdges.clear();
                negativeEdges.clear();
                zeroEdges.clear();
                // Ranks advance in steps of degree + 1; for example, degree 3 gives ranks 4, 8,
                // 12.
                step = node.getDegree() + 1;

                for (e = node.getFirstOutEdge(); e != null; e = e.getNextOutEdge()) {
                    edgeIndex = e.getIndex();
                    arrow = labelMap.get(e).getStart();

                    // Only non-null, non-free styles get a sign; of those, only fixed ones are
                    // queued for a rank.
                    if (arrow != null && !arrow.isNone()) {
                        if (arrow.isFixed()) {
                            if (arrow.isPositive()) {
                                startSigns[edgeIndex] = 1;
                                positiveEdges.add(e);
                            } else if (arrow.isNegative()) {
                                startSigns[edgeIndex] = -1;
                                negativeEdges.add(e);
                            } else {
                                startSigns[edgeIndex] = 0;
                                zeroEdges.add(e);
                            }
                        } else {
                            // A non-fixed style records its sign but gets no rank, so its
                            // startRanks entry keeps whatever it held before.
                            if (arrow.isPositive()) {
                                startSigns[edgeIndex] = 1;
                            } else if (arrow.isNegative()) {
                                startSigns[edgeIndex] = -1;
                            } else {
                                startSigns[edgeIndex] = 0;
                            }
                        }
                    } else {
                        startSigns[edgeIndex] = UNSET;
                    }
                }

                /* sort out-edges with > 0 weight */
                if (positiveEdges.size() > 0) {
                    // ArrayList.toArray fills the front of tmp because tmp is large enough, so
                    // only the range 0 to size is sorted.
                    positiveEdges.toArray(tmp);
                    ArraySorter.sort(tmp, 0, positiveEdges.size(), headX);

                    // The sentinel is below every coordinate except -Double.MAX_VALUE itself, so
                    // the first edge opens rank step.
                    previous = -Double.MAX_VALUE;

                    index = 0;
                    k = 0;

                    // Walks forward, and adjacent edges with equal source x share a rank. For
                    // example, with step 4 and sorted x values 10, 10, 20, the ranks are 4, 4, 8.
                    for (; k < positiveEdges.size(); ++k) {
                        e = tmp[k];
                        double value = graph.getSourcePoint(e).x;

                        if (value != previous) {
                            previous = value;
                            index += step;
                        }

                        startRanks[e.getIndex()] = index;
                    }
                }

                /* sort out-edges with < 0 weight */
                if (negativeEdges.size() > 0) {
                    negativeEdges.toArray(tmp);
                    ArraySorter.sort(tmp, 0, negativeEdges.size(), headX);

                    previous = -Double.MAX_VALUE;

                    index = 0;
                    // Walks the sorted order backwards, so ranks run opposite to the positive
                    // case. For x values 10, 10, 20 with step 4, the ranks are 20→4 and 10→8 for
                    // both.
                    k = negativeEdges.size() - 1;

                    for (; k >= 0; --k) {
                        e = tmp[k];
                        double value = graph.getSourcePoint(e).x;

                        if (value != previous) {
                            previous = value;
                            index += step;
                        }

                        startRanks[e.getIndex()] = index;
                    }
                }

                /* sort out-edges with 0 weight */
                if (zeroEdges.size() > 0) {
                    zeroEdges.toArray(tmp);
                    // Zero-sign edges are sorted with the other comparator variant and ranked by
                    // source y instead of x, again walking backwards.
                    ArraySorter.sort(tmp, 0, zeroEdges.size(), headY);

                    previous = -Double.MAX_VALUE;

                    index = 0;
                    k = zeroEdges.size() - 1;

                    for (; k >= 0; --k) {
                        e = tmp[k];
                        double value = graph.getSourcePoint(e).y;

                        if (value != previous) {
                            previous = value;
                            index += step;
                        }

                        startRanks[e.getIndex()] = index;
                    }
                }

                /* classify in-edges by the side of their end style */
                positiveEdges.clear();
                negativeEdges.clear();
                zeroEdges.clear();

                // Same classification for in-edges, using the end style and writing the end-side
                // arrays.
                for (e = node.getFirstInEdge(); e != null; e = e.getNextInEdge()) {
                    edgeIndex = e.getIndex();
                    arrow = labelMap.get(e).getEnd();

                    if (arrow != null && !arrow.isNone()) {
                        if (arrow.isFixed()) {
                            if (arrow.isPositive()) {
                                endSigns[edgeIndex] = 1;
                                positiveEdges.add(e);
                            } else if (arrow.isNegative()) {
                                endSigns[edgeIndex] = -1;
                                negativeEdges.add(e);
                            } else {
                                endSigns[edgeIndex] = 0;
                                zeroEdges.add(e);
                            }
                        } else {
                            if (arrow.isPositive()) {
                                endSigns[edgeIndex] = 1;
                            } else if (arrow.isNegative()) {
                                endSigns[edgeIndex] = -1;
                            } else {
                                endSigns[edgeIndex] = 0;
                            }
                        }
                    } else {
                        endSigns[edgeIndex] = UNSET;
                    }
                }

                /* sort in-edges with > 0 weight */
                if (positiveEdges.size() > 0) {
                    positiveEdges.toArray(tmp);
                    ArraySorter.sort(tmp, 0, positiveEdges.size(), tailX);

                    previous = -Double.MAX_VALUE;

                    index = 0;
                    // For in-edges the directions are swapped: positive ranks walk backwards and
                    // negative ranks walk forwards, the opposite of the out-edge passes.
                    k = positiveEdges.size() - 1;

                    for (; k >= 0; --k) {
                        e = tmp[k];
                        double value = graph.getTargetPoint(e).x;

                        if (value != previous) {
                            previous = value;
                            index += step;
                        }

                        endRanks[e.getIndex()] = index;
                    }
                }

                /* sort in-edges with < 0 weight */
                if (negativeEdges.size() > 0) {
                    negativeEdges.toArray(tmp);
                    ArraySorter.sort(tmp, 0, negativeEdges.size(), tailX);

                    previous = -Double.MAX_VALUE;

                    index = 0;
                    k = 0;

                    for (; k < negativeEdges.size(); ++k) {
                        e = tmp[k];
                        double value = graph.getTargetPoint(e).x;

                        if (value != previous) {
                            previous = value;
                            index += step;
                        }

                        endRanks[e.getIndex()] = index;
                    }
                }

                /* sort in-edges set to 0 weight */
                if (zeroEdges.size() > 0) {
                    zeroEdges.toArray(tmp);
                    // Zero-sign in-edges use the tail comparator's other variant and are ranked by
                    // target y, walking backwards.
                    ArraySorter.sort(tmp, 0, zeroEdges.size(), tailY);

                    previous = -Double.MAX_VALUE;

                    index = 0;
                    k = zeroEdges.size() - 1;

                    for (; k >= 0; --k) {
                        e = tmp[k];
                        double value = graph.getTargetPoint(e).y;

                        if (value != previous) {
                            previous = value;
                            index += step;
                        }

                        endRanks[e.getIndex()] = index;
                    }
                }

                // Advances only after both directions of this node are ranked, so each node gets a
                // distinct position in its label.
                position++;
            }

            ++i;
        } while (true);
    }

    /**
     * Takes comparators already built; its parameter order differs from the constructor's, and it
     * passes each one on by name.
     */
    public static ComparatorSet of(int[] nodeLabelIndices, Comparator indexComparator, Comparator positionComparator, Comparator startSignComparator, Comparator endSignComparator, Comparator startRankComparator, Comparator endRankComparator) {
        return new ComparatorSet(
                nodeLabelIndices,
                indexComparator,
                positionComparator,
                startSignComparator,
                startRankComparator,
                endSignComparator,
                endRankComparator);
    }

    /**
     * nodeLabelIndices is kept by reference, so the label indices seen by the comparators are the
     * caller's live array.
     */
    private ComparatorSet(int[] nodeLabelIndices, Comparator indexComparator, Comparator positionComparator, Comparator startSignComparator, Comparator startRankComparator, Comparator endSignComparator, Comparator endRankComparator) {
        nodeOrder = indexComparator;

        indices = nodeLabelIndices;
        positionOrder = positionComparator;
        startSignOrder = startSignComparator;
        endSignOrder = endSignComparator;
        startRankOrder = startRankComparator;
        endRankOrder = endRankComparator;
    }

    /**
     * Plain comparators get the label indices, position order, and one side's sign and rank
     * comparators; the node order is not used.
     */
    public Comparator getComparator(boolean outEdges) {
        Comparator comparator;
        if (outEdges) {
            comparator = new ForwardComparator(indices, positionOrder, startSignOrder, startRankOrder);
        } else {
            comparator = new BackwardComparator(indices, positionOrder, endSignOrder, endRankOrder);
        }

        return comparator;
    }

    /**
     * The cached variants get every stored comparator, with the chosen side's pair first, plus the
     * label map.
     */
    public Comparator getCachedComparator(boolean outEdges, LabelMap labelMap) {
        Comparator comparator;
        if (outEdges) {
            comparator = new CachedComparator(indices, nodeOrder, positionOrder, startSignOrder, startRankOrder, endSignOrder, endRankOrder, labelMap);
        } else {
            comparator = new CachedBackwardComparator(indices, nodeOrder, positionOrder, endSignOrder, endRankOrder, startSignOrder, startRankOrder, labelMap);
        }

        return comparator;
    }

    /**
     * Same arguments as the cached variants except the label map.
     */
    public Comparator getSortedComparator(boolean outEdges) {
        Comparator comparator;
        if (outEdges) {
            comparator = new SortedComparator(indices, nodeOrder, positionOrder, startSignOrder, startRankOrder, endSignOrder, endRankOrder);
        } else {
            comparator = new SortedBackwardComparator(indices, nodeOrder, positionOrder, endSignOrder, endRankOrder, startSignOrder, startRankOrder);
        }

        return comparator;
    }

    /**
     * && binds tighter than ||, so the comparison is skipped when either edge is both unresolved
     * and styleless, and such edges then compare equal to everything.
     */
    private static int compareGuarded(Edge first, Edge second, Comparator base, int[] indices, LabelMap labelMap) {
        boolean skip = isUnresolved(first, indices) && !hasStyle(first, labelMap)
                || isUnresolved(second, indices) && !hasStyle(second, labelMap);
        return skip ? 0 : base.compare(first, second);
    }

    /**
     * An edge is unresolved when its source or target has a negative label index; build writes
     * only non-negative label numbers, so negatives come only from the caller's array.
     */
    private static boolean isUnresolved(Edge edge, int[] indices) {
        return indices[edge.getSource().getIndex()] < 0 || indices[edge.getTarget().getIndex()] < 0;
    }

    /**
     * A null map, or an edge with no entry, counts as having no style.
     */
    private static boolean hasStyle(Edge edge, LabelMap labelMap) {
        if (labelMap == null || labelMap.get(edge) == null) {
            return false;
        }
        LabelPair pair = labelMap.get(edge);
        ArrowStyle startArrow = pair.getStart();
        ArrowStyle endArrow = pair.getEnd();
        boolean startOk = startArrow != null && !startArrow.isNone();
        boolean endOk = endArrow != null && !endArrow.isNone();
        // One non-free style on either end is enough.
        return startOk || endOk;
    }

    /**
     * Package-level entry point that applies the guarded comparison for callers in this package.
     */
    static int compare(Edge first, Edge second, Comparator base, int[] indices, LabelMap labelMap) {
        return compareGuarded(first, second, base, indices, labelMap);
    }
}
