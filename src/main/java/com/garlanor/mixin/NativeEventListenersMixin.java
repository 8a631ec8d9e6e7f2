/*
 * Redirects the listener call inside a KubeJS native event wrapper so that an exception thrown by
 * a listener is logged rather than thrown out of accept(Event); @Pseudo lets the mixin name a
 * target class that may be absent at build time.
 */
package com.garlanor.mixin;

import com.mojang.logging.LogUtils;

import java.util.function.Consumer;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(targets = "dev.latvian.mods.kubejs.plugin.builtin.wrapper.NativeEventWrapper$Listeners", remap = false)
public abstract class NativeEventListenersMixin {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Every matching Consumer.accept call in accept(Event) is replaced by this method, which
     * receives that call's listener and event; only Exception is caught, so Error subclasses still
     * propagate.
     */
    @Redirect(
            method = "accept(Lnet/neoforged/bus/api/Event;)V",
            at = @At(value = "INVOKE", target = "Ljava/util/function/Consumer;accept(Ljava/lang/Object;)V")
    )
    private static void nativeEventGuard$handleListener(Consumer<Object> listener, Object event) {
        try {
            listener.accept(event);
        } catch (Exception exception) {
            // Log and suppress exceptions thrown by a KubeJS native event listener.
            LOGGER.error("KubeJS native event listener failed; the exception was suppressed", exception);
        }
    }
}
