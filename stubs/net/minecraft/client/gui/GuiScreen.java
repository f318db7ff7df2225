// Stand-in for the host's GuiScreen: its buttons, its lifecycle as the client's loop drives it,
// and LWJGL's mouse and keyboard events handed on as presses, releases, drags and typed keys.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft field_73882_e;
    public FontRenderer field_73886_k;
    public List<GuiButton> field_73887_h = new ArrayList<GuiButton>();
    public int field_73880_f;
    public int height;
    private int heldButton = -1;
    private long pressTime;

    public void setWorldAndResolution(Minecraft client, int width, int height) {
        this.field_73882_e = client;
        this.field_73886_k = client.fontRenderer;
        this.field_73880_f = width;
        this.height = height;
        field_73887_h.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_73887_h) {
            button.func_73737_a(field_73882_e, mouseX, mouseY);
        }
    }

    /**
     * Always a dark gradient, where the host draws the tiled background texture when no world is
     * loaded.
     */
    public void func_73873_v_() {
        func_73733_a(0, 0, field_73880_f, height, 0xc0101010, 0xd0101010);
    }

    /** Escape closes the screen. */
    public void keyTyped(char character, int key) {
        if (key == Keyboard.KEY_ESCAPE) {
            field_73882_e.func_71373_a(null);
        }
    }

    /**
     * Unlike the host, no click sound is played and the pressed button is not remembered for a
     * later release.
     */
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        if (button == 0) {
            for (GuiButton guiButton : new ArrayList<GuiButton>(field_73887_h)) {
                if (guiButton.func_73736_c(field_73882_e, mouseX, mouseY)) {
                    func_73875_a(guiButton);
                }
            }
        }
    }

    /**
     * Empty here; the host releases the button pressed with button 0.
     */
    protected void func_73879_b(int mouseX, int mouseY, int button) {
    }

    protected void func_85041_a(int mouseX, int mouseY, int button, long timeSinceClick) {
    }

    protected void func_73875_a(GuiButton button) {
    }

    public void func_73874_b() {
    }

    public static boolean func_73877_p() {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
    }

    public void handleInput() {
        while (Mouse.next()) {
            handleMouseInput();
        }
        while (Keyboard.next()) {
            if (Keyboard.getEventKeyState()) {
                keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
            }
        }
    }

    /** The GUI is at scale 1, so a mouse position is a pixel of the window, counted from the top. */
    public void handleMouseInput() {
        int x = Mouse.getEventX();
        int y = height - Mouse.getEventY() - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            heldButton = button;
            pressTime = Minecraft.func_71386_F();
            func_73864_a(x, y, button);
        } else if (button != -1) {
            heldButton = -1;
            func_73879_b(x, y, button);
        } else if (heldButton != -1) {
            func_85041_a(x, y, heldButton, Minecraft.func_71386_F() - pressTime);
        }
    }
}
