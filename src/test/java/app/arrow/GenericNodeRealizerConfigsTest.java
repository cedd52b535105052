/*
 * Tests GenericNodeRealizerConfigs: registering maps under names, applying one to a realizer,
 * looking up entries by type and rejecting unknown names, with the initializer and
 * configurationChanged calls counted in calls.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class GenericNodeRealizerConfigsTest {

    final int[] calls = new int[2]; // initialize, configurationChanged
    final GenericNodeRealizer realizer = new GenericNodeRealizer() {
        protected void configurationChanged() {
            calls[1]++;
        }
    };

    @Test
    void registersAndAppliesConfigurations() {
        final GenericNodeRealizerConfigs configs = GenericNodeRealizer.getConfigs();
        // Adds 1 for this test's realizer and 100 for any other, so calls[0] shows which realizer
        // was passed.
        final RealizerInitializer init = r -> calls[0] += r == realizer ? 1 : 100;
        final Map map = configs.createMap();
        map.put(RealizerInitializer.class, init);
        configs.register("a", map);
        configs.register("b", configs.createMap());

        configs.setConfig(realizer, "a");
        assertArrayEquals(new int[] {1, 1}, calls);
        assertTrue(realizer.invalid);
        // Setting the same name again calls neither the initializer nor configurationChanged.
        configs.setConfig(realizer, "a");
        assertArrayEquals(new int[] {1, 1}, calls);

        assertSame(init, configs.getByType("a", RealizerInitializer.class));
        assertNull(configs.getByType("a", zr.class));
        // Absent types and unknown names both give null.
        assertNull(configs.getByType("zz", RealizerInitializer.class));

        // applyNewConfig with a new name and the same map runs both calls again.
        GenericNodeRealizerConfigs.applyNewConfig(realizer, "n", map);
        assertArrayEquals(new int[] {2, 2}, calls);

        configs.removeConfig("b");
        assertEquals(Set.of("a"), configs.getConfigNames());
    }

    @Test
    void setConfigRefusesUnknownName() {
        assertEquals("Given configuration for GenericNodeRealizer does not exist: \"zz\"",
            assertThrows(IllegalArgumentException.class,
                () -> GenericNodeRealizer.getConfigs().setConfig(realizer, "zz")).getMessage());
    }
}
