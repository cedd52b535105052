/*
 * Tests of ComparatorSet: build and sort one node's edges, the rank and sign rules, the guarded
 * compare, the mode bytes of create, and of.
 */
package ordering;

import static ordering.ComparatorSet.NEGATIVE;
import static ordering.ComparatorSet.POSITIVE;
import static ordering.ComparatorSet.UNSET;
import static ordering.ComparatorSet.ZERO;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.geom.Point;
import app.layout.ArrowStyle;
import app.layout.Graph;
import app.reflect.Edge;
import app.reflect.Node;
import app.reflect.StyleMap;
import app.util.ArraySorter;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.jupiter.api.Test;

/**
 * Every test shares one Graph whose edge arrow styles sit in two StyleMaps, registered in the
 * constructor under the source and target keys. The helpers add styled edges with port points,
 * then call build, which fills new label-index, sign and rank arrays that the assertions read
 * back. Orders are checked by sorting edge arrays with ArraySorter and matching an expected array.
 * build sizes its arrays from the graph at the moment of the call, so each test adds all its nodes
 * and edges first.
 */
class ComparatorSetTest {

    private final Graph graph = new Graph();
    private final StyleMap starts = new StyleMap();
    private final StyleMap ends = new StyleMap();
    /**
     * Output arrays of the latest build call: labelIndices is indexed by node index, the other
     * four by edge index, and each build replaces all five.
     */
    private int[] labelIndices;
    private byte[] startSigns;
    private byte[] endSigns;
    private int[] startRanks;
    private int[] endRanks;

    ComparatorSetTest() {
        graph.addLookup(ArrowStyle.SOURCE_KEY, starts);
        graph.addLookup(ArrowStyle.TARGET_KEY, ends);
    }

    /**
     * Style made with the flag set to true; in these tests only such styles, at nonzero codes on
     * layered nodes, end with a nonzero rank.
     */
    private static ArrowStyle fixed(int code) {
        return ArrowStyle.getStyle((byte) code, true);
    }

    /**
     * Style from the one-argument getStyle; as the null-style test shows, it can still set a sign
     * but leaves ranks at 0.
     */
    private static ArrowStyle loose(int code) {
        return ArrowStyle.getStyle((byte) code);
    }

    /**
     * A null style leaves that end unstyled; both ports lie on y 0, so only the x values given
     * here can tell edges apart.
     */
    private Edge edge(Node s, Node t, ArrowStyle start, double sourceX, ArrowStyle end, double targetX) {
        Edge e = graph.addEdge(s, t);
        starts.set(e, start);
        ends.set(e, end);
        graph.setSourcePoint(e, new Point(sourceX, 0));
        graph.setTargetPoint(e, new Point(targetX, 0));
        return e;
    }

    /** Builds over the layers; nodes in no layer keep label index -1, sign arrays start as junk. */
    private ComparatorSet build(Node[]... layers) {
        // Per-edge arrays use edge capacity rather than edge count, so any edge index can address
        // them directly.
        int edgeCapacity = graph.getEdgeCapacity();
        startSigns = new byte[edgeCapacity];
        endSigns = new byte[edgeCapacity];
        // The 7 fill makes the sign assertions depend on what build writes, not on the zero a new
        // byte array would hold.
        Arrays.fill(startSigns, (byte) 7);
        Arrays.fill(endSigns, (byte) 7);
        startRanks = new int[edgeCapacity];
        endRanks = new int[edgeCapacity];
        labelIndices = new int[graph.getNodeCount()];
        Arrays.fill(labelIndices, -1);
        LabelSource labels = new LabelSource();
        // Each layer becomes one NodeRef added in argument order, so the first argument is layer
        // 0; test one shows a, b mapped to 0 and c, d to 1.
        for (Node[] layer : layers) {
            NodeRef ref = new NodeRef();
            for (Node n : layer) ref.getNodes().add(n);
            labels.add(ref);
        }
        // Every build uses MODE_FIRST and KIND_NONE, which the mode test shows ordering signs
        // NEGATIVE, ZERO, POSITIVE, then UNSET.
        return ComparatorSet.build(graph, labels, new LabelMap(graph), labelIndices, new int[labelIndices.length],
                startSigns, startRanks, endSigns, endRanks, ComparatorSet.MODE_FIRST, ComparatorSet.KIND_NONE);
    }

    /**
     * Sorts in place and returns the same array, so callers pass a fresh varargs array or a clone.
     */
    private static Edge[] sorted(Comparator c, Edge... edges) {
        ArraySorter.sort(edges, 0, edges.length, c);
        return edges;
    }

    @Test
    void buildThenOrderOutEdgesAndInEdgesOfANode() {
        Node a = graph.addNode(), b = graph.addNode(), c = graph.addNode(), d = graph.addNode();
        Edge e0 = edge(a, c, fixed(2), 20, fixed(1), 30);
        Edge e1 = edge(a, d, fixed(2), 10, null, 0);
        Edge e2 = edge(a, c, loose(1), 0, fixed(1), 10);
        Edge e3 = edge(a, d, null, 0, null, 0);
        Edge e4 = edge(b, c, null, 0, fixed(1), 10);
        // Layer 0 holds a before b, which is what breaks the tie at x 10 between e2 and e4 below.
        ComparatorSet set = build(new Node[] {a, b}, new Node[] {c, d});

        assertArrayEquals(new int[] {0, 0, 1, 1}, labelIndices);
        // Out of a: north first, then south by port x, styleless last.
        assertArrayEquals(new Edge[] {e2, e1, e0, e3}, sorted(set.getComparator(true), e0, e1, e2, e3));
        // Into c: all fixed north; x 10 is shared, so the source's position in layer 0 decides.
        assertArrayEquals(new Edge[] {e2, e4, e0}, sorted(set.getComparator(false), e0, e4, e2));
    }

    /** Ranks of three edges at a hub (degree 3, step 4) whose port coordinates are 10, 10, 20. */
    private int[] ranks(boolean out, int code) {
        Node hub = graph.addNode();
        Edge[] edges = new Edge[3];
        double[] coordinates = {10, 10, 20};
        for (int i = 0; i < 3; i++) {
            Node other = graph.addNode();
            // Out edges leave the hub and in edges enter it, so only the hub's end of each edge
            // carries the tested style.
            Edge e = edges[i] = out ? graph.addEdge(hub, other) : graph.addEdge(other, hub);
            (out ? starts : ends).set(e, fixed(code));
            // Codes 4 and above place the coordinate on y with x 0; since their ranks still come
            // out 8, 8, 4, they depend on y.
            Point p = code >= 4 ? new Point(0, coordinates[i]) : new Point(coordinates[i], 0);
            if (out) graph.setSourcePoint(e, p); else graph.setTargetPoint(e, p);
        }
        build(new Node[] {hub});
        // Edges from earlier calls in the same test stay in the graph, so only the three new edge
        // indices are read.
        int[] sideRanks = out ? startRanks : endRanks;
        return new int[] {sideRanks[edges[0].getIndex()], sideRanks[edges[1].getIndex()], sideRanks[edges[2].getIndex()]};
    }

    @Test
    void ranksStepByDegreePlusOneShareEqualCoordinatesAndWalkPerSide() {
        // Out with code 2, the two x 10 ports share rank 4 and x 20 takes 8, one step of 4 (degree
        // 3 plus 1) later; code 1 walks from the other end, so 20 gets 4 and both 10s get 8.
        assertArrayEquals(new int[] {4, 4, 8}, ranks(true, 2));
        assertArrayEquals(new int[] {8, 8, 4}, ranks(true, 1));
        assertArrayEquals(new int[] {8, 8, 4}, ranks(true, 4));
        // In edges reverse each code's direction: code 2 now descends and code 1 ascends.
        assertArrayEquals(new int[] {8, 8, 4}, ranks(false, 2));
        assertArrayEquals(new int[] {4, 4, 8}, ranks(false, 1));
        assertArrayEquals(new int[] {8, 8, 4}, ranks(false, 8));
    }

    @Test
    void freeOrNullStylesLeaveSignsUnsetAndOnlyFixedStylesGetRanks() {
        Node a = graph.addNode(), b = graph.addNode(), c = graph.addNode();
        edge(a, b, fixed(0), 5, loose(0), 5);
        edge(a, b, null, 5, null, 5);
        edge(a, b, loose(2), 5, loose(8), 5);
        // Self-loop on c, which is in no layer; even its fixed code-2 styles leave UNSET signs and
        // zero ranks.
        edge(c, c, fixed(2), 5, fixed(2), 5);
        build(new Node[] {a, b});

        // Slots 0 to 3 are the four edges above in the order added; only loose(2) at the start and
        // loose(8) at the end set signs, and no slot gets a rank.
        assertArrayEquals(new byte[] {UNSET, UNSET, POSITIVE, UNSET}, startSigns);
        assertArrayEquals(new byte[] {UNSET, UNSET, ZERO, UNSET}, endSigns);
        assertArrayEquals(new int[4], startRanks);
        assertArrayEquals(new int[4], endRanks);
    }

    @Test
    void unresolvedStylelessEdgeComparesEqual() {
        Node a = graph.addNode(), b = graph.addNode(), c = graph.addNode();
        Edge resolved = edge(a, b, fixed(2), 0, null, 0);
        Edge bare = edge(a, c, null, 0, null, 0);
        Edge styled = edge(a, c, fixed(1), 0, null, 0);
        ComparatorSet set = build(new Node[] {a, b});
        LabelMap map = new LabelMap(graph);
        // Returns 1 for any pair, so a result of 1 below matches this fallback.
        Comparator after = (x, y) -> 1;

        // bare has no styles, so compare gives 0 in both argument orders, not the fallback's 1.
        assertEquals(0, ComparatorSet.compare(bare, resolved, after, labelIndices, map));
        assertEquals(0, ComparatorSet.compare(resolved, bare, after, labelIndices, map));
        // With both source styles set, a map yields the fallback's 1 while a null map yields 0.
        assertEquals(1, ComparatorSet.compare(styled, resolved, after, labelIndices, map));
        assertEquals(0, ComparatorSet.compare(styled, resolved, after, labelIndices, null));
        // The cached comparator puts styled (code 1) before resolved (code 2), the same code order
        // as the first test, while the sorted comparator ties them.
        assertTrue(set.getCachedComparator(true, map).compare(styled, resolved) < 0);
        assertEquals(0, set.getSortedComparator(true).compare(styled, resolved));
    }

    @Test
    void guardedComparatorsPartParallelEdgesByTheOtherEnd() {
        Node a = graph.addNode(), b = graph.addNode();
        Edge south = edge(a, b, null, 0, loose(2), 0);
        Edge north = edge(a, b, null, 0, loose(1), 0);
        ComparatorSet set = build(new Node[] {a}, new Node[] {b});

        // Neither edge has a source style, so the plain out comparator ties; the cached and sorted
        // ones order by target style, code 1 before code 2, reversing the input south, north.
        assertEquals(0, set.getComparator(true).compare(south, north));
        assertArrayEquals(new Edge[] {north, south}, sorted(set.getCachedComparator(true, new LabelMap(graph)), south, north));
        assertArrayEquals(new Edge[] {north, south}, sorted(set.getSortedComparator(true), south, north));
    }

    /**
     * One sign and one rank array serve both sides, and a clone is sorted so the caller's array
     * keeps its order.
     */
    private Edge[] order(byte signMode, byte rankMode, byte[] signs, int[] ranks, Edge... edges) {
        ComparatorSet set = ComparatorSet.create(new int[2], new int[2], signs, ranks, signs, ranks, signMode, rankMode);
        return sorted(set.getComparator(true), edges.clone());
    }

    @Test
    void modeBytesPickTheSignAndRankOrders() {
        Node a = graph.addNode(), b = graph.addNode();
        Edge e0 = graph.addEdge(a, b), e1 = graph.addEdge(a, b), e2 = graph.addEdge(a, b), e3 = graph.addEdge(a, b);
        // Slot i belongs to edge ei, which the fresh graph numbers 0 to 3 in the order added.
        byte[] signs = {UNSET, NEGATIVE, ZERO, POSITIVE};
        int[] ranks = {0, 4, 8, 0};
        byte[] zeroSigns = new byte[4];
        int[] zeroRanks = new int[4];

        // MODE_NONE with all ranks 0 keeps the input order, so ties keep their order through
        // ArraySorter.
        assertArrayEquals(new Edge[] {e0, e1, e2, e3}, order(ComparatorSet.MODE_NONE, ComparatorSet.KIND_NONE, signs, zeroRanks, e0, e1, e2, e3));
        // Signs UNSET, NEGATIVE, ZERO, POSITIVE: MODE_FIRST orders NEGATIVE, ZERO, POSITIVE,
        // UNSET, MODE_SECOND reverses that, and MODE_THIRD puts UNSET first, then POSITIVE, ZERO,
        // NEGATIVE.
        assertArrayEquals(new Edge[] {e1, e2, e3, e0}, order(ComparatorSet.MODE_FIRST, ComparatorSet.KIND_NONE, signs, zeroRanks, e0, e1, e2, e3));
        assertArrayEquals(new Edge[] {e3, e2, e1, e0}, order(ComparatorSet.MODE_SECOND, ComparatorSet.KIND_NONE, signs, zeroRanks, e0, e1, e2, e3));
        assertArrayEquals(new Edge[] {e0, e3, e2, e1}, order(ComparatorSet.MODE_THIRD, ComparatorSet.KIND_NONE, signs, zeroRanks, e0, e1, e2, e3));
        // Ranks 0, 4, 8, 0: KIND_FIRST gives the zero ranks, then 4 and 8; KIND_LAST gives 8, 4,
        // then the zeros; KIND_NONE gives 4, 8, then the zeros.
        assertArrayEquals(new Edge[] {e0, e3, e1, e2}, order(ComparatorSet.MODE_NONE, ComparatorSet.KIND_FIRST, zeroSigns, ranks, e0, e1, e2, e3));
        assertArrayEquals(new Edge[] {e2, e1, e0, e3}, order(ComparatorSet.MODE_NONE, ComparatorSet.KIND_LAST, zeroSigns, ranks, e0, e1, e2, e3));
        assertArrayEquals(new Edge[] {e1, e2, e0, e3}, order(ComparatorSet.MODE_NONE, ComparatorSet.KIND_NONE, zeroSigns, ranks, e0, e1, e2, e3));
    }

    @Test
    void ofHandsEachSideItsOwnSignAndRank() {
        Node a = graph.addNode(), b = graph.addNode();
        Edge e0 = graph.addEdge(a, b), e1 = graph.addEdge(a, b);
        Comparator up = (x, y) -> Integer.compare(((Edge) x).getIndex(), ((Edge) y).getIndex());
        Comparator tie = (x, y) -> 0;
        // Only the fourth and fifth comparators order anything: the out comparator sorts e1, e0
        // into index order, matching the fifth (up), and the in comparator reverses e0, e1,
        // matching the fourth.
        ComparatorSet set = ComparatorSet.of(new int[2], tie, tie, tie, up.reversed(), up, tie);

        assertArrayEquals(new Edge[] {e0, e1}, sorted(set.getComparator(true), e1, e0));
        assertArrayEquals(new Edge[] {e1, e0}, sorted(set.getComparator(false), e0, e1));
    }
}
