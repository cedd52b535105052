/*
 * Tests of Budget: no limit for non-positive values, and a limit that runs out.
 */
package app.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BudgetTest {

    @Test
    void checkpointReportsWhenTimeIsUp() throws InterruptedException {
        assertFalse(Budget.of(0).checkpoint());
        assertFalse(Budget.of(-1).checkpoint());
        final Budget budget = Budget.of(1);
        Thread.sleep(20);
        assertTrue(budget.checkpoint());
    }
}
