/*
 * Checks start-up through Host.mod: the mod it returns must be Main.INSTANCE, the registry must
 * hold both handlers, and the size-20 renderer must measure a Cyrillic word wider than the size-16
 * one.
 */
package com.github.garlatra.sharpening;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.garlatra.sharpening.network.GuiHandler;
import com.github.garlatra.sharpening.network.PacketHandler;

import cpw.mods.fml.common.network.NetworkRegistry;

import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void startUpInjectsTheInstanceRegistersBothHandlersAndBuildsBothFonts() {
        // Host loads the mod once per JVM, so another test may already have done the load.
        Object mod = Host.mod();

        assertSame(mod, Main.INSTANCE);
        assertTrue(NetworkRegistry.instance().getGuiHandler(mod) instanceof GuiHandler);
        assertTrue(NetworkRegistry.instance().getPacketHandler("sharpening") instanceof PacketHandler);
        assertTrue(Main.INSTANCE.getFont20Renderer().getStringWidth("УСИЛИТЬ") > Main.INSTANCE.getFont16Renderer().getStringWidth("УСИЛИТЬ"));
    }
}
