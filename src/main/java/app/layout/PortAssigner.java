/*
 * Chooses a port candidate for one end of an edge. Candidates come from the registry's per-edge
 * map or, failing that, from the end node's PortCandidateSet. They are then narrowed to those
 * matching the end's ArrowStyle and known position, and the lowest-cost one with capacity left is
 * picked. Constructor entries are kept in two views sharing the same Candidate objects: a sorted
 * list giving priority order and a map giving each port's remaining count. Each pick consumes one
 * unit, so capacities only hold while one assigner is reused across edges; when nothing fits,
 * PortFallback supplies the result.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.geom.Bounds;
import app.reflect.Edge;
import app.reflect.Node;
import app.reflect.ObjectMap;
import app.reflect.RecordList;

/** Assigns {@link PortCandidate}s to edge ends, respecting the capacities of the candidate entries. */
class PortAssigner {

    // Sorted list of candidate entries used when assigning ports.
    private final RecordList sortedEntries;
    // Maps port candidates to their entries with remaining capacity.
    private final HashMap entriesByCandidate;

    /** Creates an assigner without candidate entries. */
    public PortAssigner() {
        // With no entries both views stay empty, so filterByPriority returns its input unchanged
        // and pickBest treats every candidate as having unlimited capacity.
        this((Iterator) null);
    }

    private PortAssigner(final Iterator candidateEntries) {

        sortedEntries = new RecordList();
        entriesByCandidate = new HashMap();

        if (candidateEntries != null) {
            while (candidateEntries.hasNext()) {
                CandidateEntry entry = (CandidateEntry) candidateEntries.next();
                // One wrapper goes into both the list and the map, so a decrement in pickBest is
                // seen through both.
                Candidate candidate = new Candidate(entry, null);
                sortedEntries.add(candidate);
                // Keyed by the entry's port candidate; two entries with the same candidate leave
                // the later one in the map while both stay in the list.
                entriesByCandidate.put(entry.candidate(), candidate);
            }
            // Sorted only here; later removals in pickBest keep the remaining order.
            sortedEntries.sort(new CandidateComparator(null));
        }
    }

    /** Finds the best matching {@link PortCandidate} for the source or target end of an edge. */
    private PortCandidate findPort(Edge edge, boolean isOutput,
                                   Graph graph, PortRegistry registry) {

        ArrowStyle candidateSpec = createPortSpec(edge, graph, isOutput);
        // The registry map is chosen by isOutput and looked up per edge; with no stored bounds the
        // default bounds from PortFallback are used.
        Bounds portPosition = (Bounds) (isOutput ? PortRegistry.sourcePoints(registry).get(edge) : PortRegistry.targetPoints(registry).get(edge));
        if (portPosition == null) {
            portPosition = PortFallback.defaultBounds(edge, graph, isOutput);
        }

        Collection candidates = collectCandidates(edge, graph, isOutput, registry);
        // A null result and an empty collection both end in the fallback.
        if (candidates == null || candidates.isEmpty()) {
            return PortFallback.fallback(candidateSpec, graph, edge, isOutput, registry);
        }

        // With a null spec every candidate passes, so this is empty only when the spec rejects
        // them all.
        Collection compatibleCandidates = filterCompatible(candidates, candidateSpec, portPosition);

        boolean noneCompatible = compatibleCandidates.isEmpty();
        // When nothing fits the spec, the spec is dropped and the choice is made from all
        // candidates in priority order.
        if (noneCompatible) {
            candidates = filterByPriority(candidates);
            PortCandidate topCandidate = pickBest(candidates);
            if (topCandidate == null) {
                return PortFallback.fallback(candidateSpec, graph, edge, isOutput, registry);
            }
            return topCandidate;
        }

        // Reached only with a non-empty compatible set; for a null spec on a forced end, priority
        // order is tried first and, if no capacity is left there, the compatible set decides.
        if (candidateSpec == null && PortRegistry.isForced(registry, edge, isOutput)) {
            candidates = filterByPriority(candidates);
            PortCandidate topCandidate = pickBest(candidates);
            if (topCandidate != null) {
                return topCandidate;
            }
        }

        // When every compatible candidate has used up its capacity, the fallback decides.
        PortCandidate bestCandidate = pickBest(compatibleCandidates);
        if (bestCandidate == null) {
            return PortFallback.fallback(candidateSpec, graph, edge, isOutput, registry);
        }
        return bestCandidate;
    }

    private static ArrowStyle createPortSpec(Edge edge,
                                             Graph graph, boolean isOutput) {
        return isOutput ? ArrowStyle.horizontal(graph, edge) : ArrowStyle.vertical(graph, edge);
    }

    /** Returns the candidates that are compatible with the given spec and position. */
    private Collection filterCompatible(final Collection candidates,
                                        final ArrowStyle candidateSpec, final Bounds portPosition) {

        Collection compatibleCandidates = new ArrayList();

        Iterator iterator;
        PortCandidate candidate;
        iterator = candidates.iterator();
        for (; iterator.hasNext(); ) {

            candidate = (PortCandidate) iterator.next();
            if (candidateSpec == null || isCompatible(candidate, candidateSpec, portPosition)) {
                compatibleCandidates.add(candidate);
            }
        }
        return compatibleCandidates;
    }

    /** Returns the given candidates in the order of the sorted entries, if there are any. */
    private Collection filterByPriority(final Collection candidates) {
        PortCandidate candidate;
        Collection prioritizedCandidates;
        HashSet candidateSet;

        prioritizedCandidates = new ArrayList();
        // The list is empty when no entries were given or every entry is used up; then the input
        // is returned as is.
        if (sortedEntries.isEmpty()) {
            return candidates;
        } else {
            // Candidates without an entry are dropped, and the result follows the comparator's
            // order rather than the input order.
            candidateSet = new HashSet(candidates);
            for (Candidate entry : (Iterable<Candidate>) sortedEntries) {
                candidate = Candidate.port(entry);
                if (candidateSet.contains(candidate)) {
                    prioritizedCandidates.add(candidate);
                }
            }
            return prioritizedCandidates;
        }
    }

    /** Checks whether the candidate fits the spec and the given position. */
    private boolean isCompatible(PortCandidate candidate,
                                 ArrowStyle candidateSpec, Bounds portPosition) {
        boolean compatible;

        int candidateIndex = candidate.portIndex((byte) 0);
        double candidateX = candidate.hasDistance() ? candidate.x((byte) 0, 4) : 0;
        double candidateY = candidate.hasDistance() ? candidate.y((byte) 0, 4) : 0;

        // Position counts only for an unconstrained spec: the candidate then needs a distance and
        // exact equality, so one at (10.0, 5.0) matches only bounds at exactly (10.0, 5.0).
        compatible = !candidateSpec.isUnconstrained()
                || candidate.hasDistance() && candidateX == portPosition.x && candidateY == portPosition.y;

        compatible = compatible && (candidateSpec.isNone() || candidateIndex == candidateSpec.index());

        return compatible;
    }

    /** Picks the cheapest candidate with remaining capacity and consumes one unit of its capacity. */
    private PortCandidate pickBest(final Collection candidates) {

        PortCandidate bestCandidate;
        double bestWeight;
        Candidate entry;
        Iterator iterator;

        bestCandidate = null;
        // Weights are negated costs, so the highest weight is the lowest cost; for costs 3, 1, 1
        // the first cost-1 candidate wins because a tie does not replace the best.
        bestWeight = -Double.MAX_VALUE;

        iterator = candidates.iterator();
        for (; iterator.hasNext(); ) {

            PortCandidate portCandidate;
            double candidateWeight;

            portCandidate = (PortCandidate) iterator.next();
            entry = (Candidate) entriesByCandidate.get(portCandidate);
            // Candidates without an entry are unlimited; those with an entry need at least one
            // unit left.
            if (entry == null || entry.remaining > 0) {

                candidateWeight = -portCandidate.cost();
                if (candidateWeight > bestWeight) {
                    bestWeight = candidateWeight;
                    bestCandidate = portCandidate;
                }
            }
        }

        entry = (Candidate) entriesByCandidate.get(bestCandidate);
        if (entry != null) {
            entry.remaining--;
            if (entry.remaining <= 0) {
                // An exhausted entry leaves the sorted list, and so the priority order, but stays
                // in the map, where its count keeps it ineligible.
                sortedEntries.remove(entry);
            }
        }

        return bestCandidate;
    }

    /** Collects the {@link PortCandidate}s for the source or target end of an edge. */
    private static Collection collectCandidates(Edge edge,
                                                Graph graph, boolean isOutput, PortRegistry registry) {

        Collection candidates;
        ObjectMap candidateSets;

        candidates = null;

        candidateSets = isOutput ? registry.sourceCandidates() : registry.targetCandidates();
        if (candidateSets != null) {
            candidates = (Collection) candidateSets.get(edge);
        }

        Iterator iterator;
        // The node's own set is used when the registry has no candidates for this edge; the node
        // is the source for output ends and the target otherwise.
        if (candidates == null || candidates.isEmpty()) {
            Node subject = isOutput ? edge.getSource() : edge.getTarget();
            PortCandidateSet candidateSet = lookupCandidates(subject, graph);
            if (candidateSet != null) {
                // Builds a new list of port candidates from the set's entries; without a set, the
                // registry's null or empty result is returned.
                candidates = new ArrayList();

                iterator = candidateSet.iterator();
                while (iterator.hasNext()) {
                    candidates.add(((CandidateEntry) iterator.next()).candidate());
                }
            }
        }
        return candidates;
    }

    /**
     * Looks up the {@link PortCandidateSet} of the given node. If the graph does not provide
     * candidate sets, <code>null</code> is returned.
     */
    private static PortCandidateSet lookupCandidates(Node node,
                                                     Graph graph) {

        ObjectMap candidateSets = graph.lookup(PortCandidateSet.DP_KEY);
        if (candidateSets != null) {
            return (PortCandidateSet) candidateSets.get(node);
        }
        return null;
    }

    // Accessor for findPort.
    static PortCandidate findPortFor(PortAssigner assigner, Edge edge,
                                     boolean isOutput, Graph graph, PortRegistry registry) {
        // Gives other classes access to the private findPort; each call may consume capacity in
        // the assigner.
        return assigner.findPort(edge, isOutput, graph, registry);
    }

    PortAssigner(Iterator candidateEntries, AccessMarker marker) {
        this(candidateEntries);
    }
}
