/*
 * Checks the sharpening screen, id 0, in the same way as the de-sharpening test, through the
 * client's short-named fields. Here the button must send 0, and the stabilizer in the player's
 * second slot ends up in slot 32. The second test also steps the line animations by hand to check
 * their order: the rotated line runs first and the straight one starts only after it stops. On the
 * way back the straight one retracts first.
 */
package com.github.garlatra.sharpening.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.garlatra.sharpening.Host;
import com.github.garlatra.sharpening.client.gui.util.Animation;
import com.github.garlatra.sharpening.containers.ContainerSharpening;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import unnamed.aut;
import unnamed.awy;
import unnamed.we;

class GuiContainerSharpeningTest {
    private final Host host = new Host();

    @Test
    void theListsDecideWhatTheDoubleSizeSlotsTakeTheButtonSendsZeroAndClosingEndsTheTicker() throws Exception {
        GuiContainerSharpening screen = (GuiContainerSharpening) host.open(0);
        ContainerSharpening container = (ContainerSharpening) host.client.h.openContainer;
        // As used here, message 4 carries counted lists: one stone string naming id 264, an empty
        // list, the lore line Sharpenable and another empty list.
        host.send(4, 1, "264:0:Grade Stone", 0, 1, "Sharpenable", 0);
        host.client.func_71391_r().handleWindowProperty(0, 1);
        host.client.h.bn.a(0, Host.stack(264, 4, "Grade Stone"));
        host.client.h.bn.a(1, Host.stack(265, 1, "Stabilizer"));
        host.client.h.bn.a(2, Host.stack(276, 1, "Sword", "Sharpenable"));

        // In touchscreen mode a press picks a slot and the release moves its stack, so no key is read.
        host.client.u.A = true;
        click(screen, container.a(31), container.a(0));
        click(screen, container.a(32), container.a(1));
        // A shift-click on slot 33, mode 1, which the asserts expect to leave nothing there.
        container.slotClick(33, 0, 1, host.client.h);
        aut button = screen.i.get(0);
        screen.a(button.d, button.e, 0);

        assertEquals(4, container.a(0).d().b);
        assertNull(container.a(31).d());
        assertNull(container.a(1).d());
        // The stabilizer from slot 1 must now be in slot 32, with slot 1 empty.
        assertEquals(265, container.a(32).d().d);
        assertEquals(276, container.a(2).d().d);
        assertTrue(screen.canSharp());
        assertEquals(Collections.singletonList("sharpening 0"), host.sent());

        host.client.func_71373_a(null);
        host.ticker.join(2000);
        assertFalse(host.ticker.isAlive());
    }

    @Test
    void slotChangesStartTheButtonAndLinesAndEmptyingTheItemRetractsThemAndResetsTheResult() throws Exception {
        GuiContainerSharpening screen = (GuiContainerSharpening) host.openStill(0);
        ContainerSharpening container = (ContainerSharpening) host.client.h.openContainer;

        container.a(0).c(Host.stack(264, 1, "Grade Stone"));
        container.a(2).c(Host.stack(276, 1, "Sword", "Sharpenable"));
        screen.c();
        Animation gradeLine = screen.getAnimation("grade_line");
        Animation rotatedLine = screen.getAnimation("grade_rotated_line");
        assertTrue(screen.getAnimation("button").isEnabled());
        assertTrue(rotatedLine.isEnabled());
        assertFalse(gradeLine.isEnabled());
        // Steps the rotated line until it stops; the straight line must be running only after
        // that.
        while (rotatedLine.isEnabled()) {
            rotatedLine.loop();
        }
        assertTrue(gradeLine.isEnabled());

        // With 3 and 1 passed to b, emptying slot 2 must reset the result to -1 and start both the
        // button and the straight line retracting.
        container.b(3, 1);
        container.a(2).c(null);
        screen.c();
        assertEquals(-1, container.getResult());
        assertTrue(screen.getAnimation("button").isDecrement());
        assertTrue(gradeLine.isDecrement());
        // The rotated line must begin retracting only once the straight line has stopped.
        while (gradeLine.isEnabled()) {
            gradeLine.loop();
        }
        assertTrue(rotatedLine.isDecrement());

        // With a plain Sword at index 3 and b(3, 0), emptying slot 2 must leave the result at 0,
        // unlike the -1 above.
        container.a(3).c(Host.stack(276, 1, "Sword"));
        container.a(2).c(Host.stack(276, 1, "Sword", "Sharpenable"));
        screen.c();
        container.b(3, 0);
        container.a(2).c(null);
        screen.c();
        assertEquals(0, container.getResult());
    }

    @Test
    void twoQuickPressesOnOneDoubleSizeSlotAreADoubleClick() throws Exception {
        GuiContainerSharpening screen = (GuiContainerSharpening) host.openStill(0);
        we slot = ((ContainerSharpening) host.client.h.openContainer).a(31);
        host.client.u.A = true;
        int x = (screen.g - 352) / 2 + slot.h * 2 + 16;
        int y = (host.client.displayHeight - 338) / 2 + slot.i * 2 + 16;
        screen.a(x, y, 0);
        screen.a(x, y, 0);

        // awy keeps the flag in its private field L, read by reflection.
        Field doubleClick = awy.class.getDeclaredField("L");
        doubleClick.setAccessible(true);
        assertTrue(doubleClick.getBoolean(screen));
    }

    private void click(GuiContainerSharpening screen, we from, we to) {
        // Offsets are doubled and shifted 16 pixels within the 352 by 338 area, whose left comes
        // from screen.g and top from displayHeight.
        int left = (screen.g - 352) / 2;
        int top = (host.client.displayHeight - 338) / 2;
        screen.a(left + from.h * 2 + 16, top + from.i * 2 + 16, 0);
        screen.b(left + to.h * 2 + 16, top + to.i * 2 + 16, 0);
    }
}
