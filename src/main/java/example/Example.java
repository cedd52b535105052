/*
 * A short example of the library in use from outside its packages: it attaches a named edge-service
 * context to an edge, edits an arrow head on a graph view, and reads a port candidate set's
 * capacity, printing what each step produced.
 */
package example;

import java.util.Map;

import app.arrow.ArrowHeadRouter;
import app.arrow.ConfigurableEdge;
import app.arrow.ContextRegistry;
import app.arrow.EdgeHit;
import app.arrow.GraphView;
import app.layout.ArrowStyle;
import app.layout.PortCandidate;
import app.layout.PortCandidateSet;
import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.StyleMap;
import l.s.KI;
import l.s.Zj;

/** Runs the example. */
public class Example {

    public static void main(final String[] args) {
        // 1. Edge services: register a context with an initializer and attach it to an edge.
        final ContextRegistry registry = ConfigurableEdge.getContextRegistry();
        final Map services = registry.buildServiceMap();
        services.put(Zj.class, (Zj) edge -> System.out.println("initializer ran for " + edge.getClass().getSimpleName()));
        registry.register("routing", services);
        final ConfigurableEdge configurable = new ConfigurableEdge();
        registry.attachTo(configurable, "routing");
        System.out.println("contexts: " + registry.getContextNames());
        System.out.println("path calculator: " + registry.lookup("routing", KI.class).getClass().getSimpleName());

        // 2. Arrow heads: a view with two nodes and an edge; a hit above the target node, then the commit.
        final Graph graph = new Graph();
        final Node source = graph.addNode();
        final Node target = graph.addNode();
        final Edge edge = graph.addEdge(source, target);
        final GraphView view = new GraphView(graph);
        view.setNodeBox(source, 0, 0, 40, 40);
        view.setNodeBox(target, 200, 0, 40, 40);
        final StyleMap startArrows = new StyleMap();
        final StyleMap endArrows = new StyleMap();
        view.install(new ArrowHeadRouter(startArrows, endArrows));
        view.addHit(new EdgeHit(edge, 220, -40));
        view.step();
        System.out.println("preview shapes on the layer: " + !view.getLayer().getBounds().isEmpty());
        view.commit();
        final ArrowStyle style = (ArrowStyle) endArrows.get(edge);
        System.out.println("target end style: " + style + (style.isNorth() ? " (north)" : ""));

        // 3. Port candidates: two entries with capacities 2 and 3, and a plain add, which counts as 1.
        final PortCandidateSet candidates = new PortCandidateSet();
        candidates.addWithCapacity(new PortCandidate(2, 1.0), 2);
        candidates.addWithCapacity(new PortCandidate(1, 3.0), 3);
        candidates.add(new PortCandidate(4, 0.5));
        System.out.println("port candidate capacity: " + candidates.getCapacity());
    }
}
