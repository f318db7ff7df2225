/*
 * Opens the sharpening screen, then swaps it for a plain GuiScreen and later for none, sending a
 * payload with a grade key each time. The container's grade list stays empty, so neither payload
 * reached it.
 */
package com.github.garlatra.sharpening.network;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.garlatra.sharpening.Host;
import com.github.garlatra.sharpening.containers.ContainerSharpening;

import net.minecraft.client.gui.GuiScreen;

import org.junit.jupiter.api.Test;

class PacketHandlerTest {
    @Test
    void aPayloadIsDroppedWhileNoScreenOfTheModIsOpen() throws Exception {
        Host host = new Host();
        host.open(0);
        ContainerSharpening container = (ContainerSharpening) host.client.h.openContainer;

        host.client.func_71373_a(new GuiScreen());
        host.send(4, 1, "264:0:Grade Stone", 0, 0, 0);
        host.client.func_71373_a(null);
        host.send(4, 1, "264:0:Grade Stone", 0, 0, 0);

        assertTrue(container.getGrades().isEmpty());
    }
}
