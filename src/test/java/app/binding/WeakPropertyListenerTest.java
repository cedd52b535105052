/*
 * Checks the listener a BindingTarget registers on a PropertyNotifier. Fired values reach the
 * target while it is enabled, and the notifier's value reads as before afterwards, while a
 * disabled target keeps its old values. After the target is collected, a fire leaves no listener
 * and a null value.
 */
package app.binding;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.ref.WeakReference;
import org.junit.jupiter.api.Test;

class WeakPropertyListenerTest {

    @Test
    void forwardsValuesToAnEnabledTargetAndRestoresTheNotifier() {
        PropertyNotifier notifier = new PropertyNotifier();
        notifier.setValue("original");
        BindingTarget target = new BindingTarget(notifier);
        Object[] values = {"a", Integer.valueOf(1)};

        notifier.fireValues(values);
        assertSame(values, target.getValues());
        assertEquals("original", notifier.getValue());

        target.setEnabled(false);
        notifier.fireValues(new Object[] {"b"});
        assertSame(values, target.getValues());
    }

    @Test
    void removesItselfOnceTheTargetIsCollected() throws InterruptedException {
        PropertyNotifier notifier = new PropertyNotifier();
        // Only a weak reference holds this target, so the loop forcing GC, up to 50 tries 10 ms
        // apart, can succeed only if the notifier's listener does not keep it strongly.
        WeakReference ref = new WeakReference(new BindingTarget(notifier));
        assertTrue(notifier.support.hasListeners(PropertyNames.WATCHED_PROPERTY));
        for (int i = 0; i < 50 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(ref.get());

        notifier.fireValues(new Object[] {"c"});
        assertFalse(notifier.support.hasListeners(PropertyNames.WATCHED_PROPERTY));
        assertNull(notifier.getValue());
    }
}
