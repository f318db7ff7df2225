/*
 * Opens each GUI id through the host and checks both the screen shown and the player's open
 * container. Then it calls a new handler directly for the server side and for an unknown id.
 */
package com.github.garlatra.sharpening.network;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.garlatra.sharpening.Host;
import com.github.garlatra.sharpening.client.gui.GuiContainerAdmin;
import com.github.garlatra.sharpening.client.gui.GuiContainerDeSharpening;
import com.github.garlatra.sharpening.client.gui.GuiContainerSharpening;
import com.github.garlatra.sharpening.containers.ContainerAdmin;
import com.github.garlatra.sharpening.containers.ContainerDeSharpening;
import com.github.garlatra.sharpening.containers.ContainerSharpening;

import net.minecraft.entity.player.EntityPlayer;

import org.junit.jupiter.api.Test;

class GuiHandlerTest {
    @Test
    void eachGuiIdOpensItsScreenAroundANewContainerAndServesTheContainerAlone() {
        Host host = new Host();
        EntityPlayer player = host.client.field_71439_g;
        GuiHandler handler = new GuiHandler();

        assertTrue(host.open(0) instanceof GuiContainerSharpening);
        assertTrue(player.openContainer instanceof ContainerSharpening);
        assertTrue(host.open(1) instanceof GuiContainerDeSharpening);
        assertTrue(player.openContainer instanceof ContainerDeSharpening);
        assertTrue(host.open(2) instanceof GuiContainerAdmin);
        assertTrue(player.openContainer instanceof ContainerAdmin);
        // Clearing the screen runs the admin screen's close method before the handler is called on
        // its own.
        host.client.func_71373_a(null);

        // Each server call returns a container of the same kind that the matching screen was
        // opened around.
        assertTrue(handler.getServerGuiElement(0, player, null, 0, 0, 0) instanceof ContainerSharpening);
        assertTrue(handler.getServerGuiElement(1, player, null, 0, 0, 0) instanceof ContainerDeSharpening);
        assertTrue(handler.getServerGuiElement(2, player, null, 0, 0, 0) instanceof ContainerAdmin);
        // Id 3 has no screen or container, so both sides give null.
        assertNull(handler.getServerGuiElement(3, player, null, 0, 0, 0));
        assertNull(handler.getClientGuiElement(3, player, null, 0, 0, 0));
    }
}
