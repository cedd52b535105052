package app.reflect;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MemberResolverTest {

    @Test
    void loadsWithEmptyTablesAndBoxesArguments() {
        assertArrayEquals(new Object[] {Integer.valueOf(7), "x", Short.valueOf((short) 2), Character.valueOf('c')},
                MemberResolver.boxIntObjShortChar(7, "x", (short) 2, 'c'));
        assertArrayEquals(new Object[] {"o", Long.valueOf(3), Long.valueOf(4), null},
                MemberResolver.boxObjLongLongObj("o", 3L, 4L, null));
        // No slot holds a spec, so a lookup finds nothing rather than decoding anything.
        assertNull(MemberResolver.resolveField(0L, 0L));
    }
}
