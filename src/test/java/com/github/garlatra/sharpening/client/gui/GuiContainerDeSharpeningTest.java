/*
 * Exercises the de-sharpening screen, id 1, through Host. The first test opens it with its ticker
 * running, feeds the server's lists and a window property, fills the player's first slots, and
 * moves stacks by press and release. It then checks where they ended, what the button sent, and
 * that closing the screen ends the ticker. The other tests open it still, so func_73876_c steps
 * the animations only when called. Slot positions become pixels by doubling their offsets inside a
 * 352 by 338 area centred in the window, plus 16.
 */
package com.github.garlatra.sharpening.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.garlatra.sharpening.Host;
import com.github.garlatra.sharpening.containers.ContainerDeSharpening;

import java.lang.reflect.Field;
import java.util.Collections;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

import org.junit.jupiter.api.Test;

class GuiContainerDeSharpeningTest {
    private final Host host = new Host();

    @Test
    void theListsDecideWhatTheDoubleSizeSlotsTakeTheButtonSendsFiveAndClosingEndsTheTicker() throws Exception {
        GuiContainerDeSharpening screen = (GuiContainerDeSharpening) host.open(1);
        ContainerDeSharpening container = (ContainerDeSharpening) host.client.field_71439_g.openContainer;
        // These lists decide what the doubled slots take. The string names stack 0's id 263 and
        // its name, and the line Sharpenable appears in the lore of stack 2 but not stack 1.
        host.send(5, 1, "263:0:Degrade Stone", 1, "Sharpenable", 0);
        host.client.func_71391_r().handleWindowProperty(0, 1);
        InventoryPlayer inventory = host.client.field_71439_g.field_71071_by;
        inventory.a(0, Host.deStack(263, 4, "Degrade Stone"));
        inventory.a(1, Host.deStack(276, 1, "Sword"));
        inventory.a(2, Host.deStack(276, 1, "Sword", "Sharpenable"));

        // In touchscreen mode a press picks a slot and the release moves its stack, so no key is read.
        host.client.field_71474_y.field_85185_A = true;
        click(screen, container.func_75139_a(31), container.func_75139_a(0));
        click(screen, container.func_75139_a(32), container.func_75139_a(2));
        // Mode 1 in slotClick is a shift-click, here on slot 33; the asserts below expect 33
        // empty.
        container.slotClick(33, 0, 1, host.client.field_71439_g);
        // Button 0 is the one whose press must produce the single "sharpening 5" checked below.
        GuiButton button = screen.field_73887_h.get(0);
        screen.func_73864_a(button.field_73746_c, button.field_73743_d, 0);

        assertEquals(4, container.func_75139_a(0).func_75211_c().field_77994_a);
        assertNull(container.func_75139_a(31).func_75211_c());
        assertEquals(276, container.func_75139_a(32).func_75211_c().field_77993_c);
        assertNull(container.func_75139_a(33).func_75211_c());
        assertEquals(276, container.func_75139_a(2).func_75211_c().field_77993_c);
        assertTrue(screen.canSharp());
        assertEquals(Collections.singletonList("sharpening 5"), host.sent());

        // Passing null is the closing the test name refers to. The ticker Host recorded at open
        // must then end within two seconds.
        host.client.func_71373_a(null);
        host.ticker.join(2000);
        assertFalse(host.ticker.isAlive());
    }

    @Test
    void slotChangesStartTheButtonAndLineAndEmptyingTheItemRetractsThemAndResetsTheResult() throws Exception {
        // openStill has already ended the ticker, so animations change only when the test steps
        // the screen.
        GuiContainerDeSharpening screen = (GuiContainerDeSharpening) host.openStill(1);
        ContainerDeSharpening container = (ContainerDeSharpening) host.client.field_71439_g.openContainer;

        // Stacks go straight into slots 0 and 2. The next step must start both the button and the
        // rotated line.
        container.func_75139_a(0).func_75215_d(Host.deStack(263, 1, "Degrade Stone"));
        container.func_75139_a(2).func_75215_d(Host.deStack(276, 1, "Sword", "Sharpenable"));
        screen.func_73876_c();
        assertTrue(screen.getAnimation("button").isEnabled());
        assertTrue(screen.getAnimation("grade_rotated_line").isEnabled());

        // After 3 and 1 go to func_75137_b, emptying slot 2 must still bring getResult to -1 and
        // turn both animations to decrementing.
        container.func_75137_b(3, 1);
        container.func_75139_a(2).func_75215_d(null);
        screen.func_73876_c();
        assertEquals(-1, container.getResult());
        assertTrue(screen.getAnimation("button").isDecrement());
        assertTrue(screen.getAnimation("grade_line").isDecrement());
    }

    @Test
    void twoQuickPressesOnOneDoubleSizeSlotAreADoubleClick() throws Exception {
        GuiContainerDeSharpening screen = (GuiContainerDeSharpening) host.openStill(1);
        Slot slot = ((ContainerDeSharpening) host.client.field_71439_g.openContainer).func_75139_a(31);
        host.client.field_71474_y.field_85185_A = true;
        // Doubled offsets plus 16 inside the centred 352 by 338 area, for both coordinates.
        int x = (screen.field_73880_f - 352) / 2 + slot.field_75223_e * 2 + 16;
        int y = (host.client.displayHeight - 338) / 2 + slot.field_75221_f * 2 + 16;
        screen.func_73864_a(x, y, 0);
        // Two presses at the same point with no delay between them.
        screen.func_73864_a(x, y, 0);

        // GuiContainer keeps this flag in a private field, so reflection reads it.
        Field doubleClick = GuiContainer.class.getDeclaredField("field_94074_J");
        doubleClick.setAccessible(true);
        assertTrue(doubleClick.getBoolean(screen));
    }

    private void click(GuiContainerDeSharpening screen, Slot from, Slot to) {
        // Left and top of the 352 by 338 area, from field_73880_f and the client's displayHeight.
        int left = (screen.field_73880_f - 352) / 2;
        int top = (host.client.displayHeight - 338) / 2;
        screen.func_73864_a(left + from.field_75223_e * 2 + 16, top + from.field_75221_f * 2 + 16, 0);
        // A press over the from slot, then a release over the to slot. Touchscreen mode needs this
        // pair to move a stack.
        screen.func_73879_b(left + to.field_75223_e * 2 + 16, top + to.field_75221_f * 2 + 16, 0);
    }
}
