/*
 * Tests ContextRegistry: maps from buildServiceMap come with default services, register stores a
 * map under a name, lookup finds a service by type, attachTo runs the Zj entry on the first attach
 * under a name, and register refuses maps missing a required entry.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import l.s.KI;
import l.s.Zj;
import l.s.va;

class ContextRegistryTest {

    @Test
    void registersLooksUpAttachesAndRemovesContexts() {
        final ContextRegistry registry = ConfigurableEdge.getContextRegistry();
        final ConfigurableEdge[] seen = new ConfigurableEdge[2];
        // Stores the first edge it receives in seen[0] and any later one in seen[1].
        final Zj init = edge -> seen[seen[0] == null ? 0 : 1] = edge;
        final Map plain = registry.buildServiceMap();
        final Map withInit = registry.buildServiceMap();
        withInit.put(Zj.class, init);
        registry.register("plain", plain);
        registry.register("init", withInit);

        assertSame(plain.get(va.class), registry.lookup("plain", va.class));
        assertTrue(registry.lookup("plain", KI.class) instanceof DefaultPathCalculator);
        assertSame(init, registry.lookup("init", Zj.class));
        assertNull(registry.lookup("plain", Zj.class));

        final ConfigurableEdge edge = new ConfigurableEdge();
        registry.attachTo(edge, "init");
        assertSame(edge, seen[0]);
        assertTrue(edge.invalid);
        edge.invalid = false;
        // Attaching again under the same name does not run the initializer and leaves invalid
        // cleared.
        registry.attachTo(edge, "init");
        assertNull(seen[1]);
        assertFalse(edge.invalid);

        registry.removeContext("plain");
        assertEquals(Set.of("init"), registry.getContextNames());
    }

    @Test
    void refusesMissingServicesAndUnknownNames() {
        final ContextRegistry registry = new ContextRegistry(null);
        final Map map = registry.buildServiceMap();
        // Without the KI entry register throws; once KI is restored, the va entry is checked next.
        map.remove(KI.class);
        assertEquals("Need PathCalculator instance!",
            assertThrows(IllegalArgumentException.class, () -> registry.register("x", map)).getMessage());
        map.put(KI.class, new DefaultPathCalculator());
        map.remove(va.class);
        assertEquals("Need BendHandler instance!",
            assertThrows(IllegalArgumentException.class, () -> registry.register("x", map)).getMessage());
        // Refused maps leave no names behind.
        assertTrue(registry.getContextNames().isEmpty());
        // An unknown name is refused as well.
        assertThrows(IllegalArgumentException.class, () -> registry.attachTo(new ConfigurableEdge(), "x"));
    }
}
