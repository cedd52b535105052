/*
 * Checks Direction's clockwise and counter-clockwise quarter turns from UP, LEFT and RIGHT, its
 * opposites, its horizontal and vertical tests, and that DOWN reports 2 from getDirection.
 */
package app.layout;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DirectionTest {

    @Test
    void turnsAndAxes() {
        assertSame(Direction.RIGHT, Direction.UP.turnRight());
        assertSame(Direction.UP, Direction.LEFT.turnRight());
        assertSame(Direction.LEFT, Direction.UP.turnLeft());
        assertSame(Direction.UP, Direction.RIGHT.turnLeft());
        assertSame(Direction.DOWN, Direction.UP.opposite());
        assertSame(Direction.RIGHT, Direction.LEFT.opposite());
        assertTrue(Direction.LEFT.isHorizontal());
        assertFalse(Direction.LEFT.isVertical());
        assertTrue(Direction.DOWN.isVertical());
        assertEquals(2, Direction.DOWN.getDirection());
    }
}
