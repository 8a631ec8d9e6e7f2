/*
 * Reflectively calls the mixin's static listener handler to check that it delivers an event to a
 * consumer and that a consumer's exception does not escape, which invoke would report as
 * InvocationTargetException.
 */
package com.garlanor.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import org.junit.Test;

public class NativeEventListenersMixinTest {
    @Test
    public void listenerExceptionIsDropped() throws Exception {
        Method handler = NativeEventListenersMixin.class.getDeclaredMethod("nativeEventGuard$handleListener", Consumer.class, Object.class);
        handler.setAccessible(true);
        // An array slot lets the lambda record the event, since captured locals must be
        // effectively final.
        Object[] received = new Object[1];
        handler.invoke(null, (Consumer<Object>) event -> received[0] = event, "event");
        handler.invoke(null, (Consumer<Object>) event -> { throw new IllegalStateException(); }, "event");
        assertEquals("event", received[0]);
    }
}
