// Stand-in for the host's screen (obfuscated names). It is the other name form's GuiScreen too:
// the client's loop drives GuiScreen's lifecycle names, and this form answers each with its own.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class awe extends GuiScreen {
    public atv f;
    public avi o;
    public int g;
    public List<aut> i = new ArrayList<aut>();
    public float n;

    @Override
    public void func_73866_w_() {
        f = (atv) field_73882_e;
        o = f.fontRenderer;
        g = field_73880_f;
        i.clear();
        A_();
    }

    @Override
    public void func_73876_c() {
        c();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void keyTyped(char character, int key) {
        a(character, key);
    }

    @Override
    public void handleMouseInput() {
        d();
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int button) {
        a(mouseX, mouseY, button);
    }

    @Override
    public void func_73879_b(int mouseX, int mouseY, int button) {
        b(mouseX, mouseY, button);
    }

    @Override
    public void func_85041_a(int mouseX, int mouseY, int button, long timeSinceClick) {
        a(mouseX, mouseY, button, timeSinceClick);
    }

    @Override
    public void func_73874_b() {
        b();
    }

    public void A_() {
    }

    public void c() {
    }

    public void a(int mouseX, int mouseY, float partialTicks) {
        for (aut button : i) {
            button.a(f, mouseX, mouseY);
        }
    }

    protected void a(char character, int key) {
        super.keyTyped(character, key);
    }

    public void d() {
        super.handleMouseInput();
    }

    /**
     * Unlike the host's screen, a press plays no click sound and keeps no selected button to
     * release later.
     */
    public void a(int mouseX, int mouseY, int button) {
        if (button == 0) {
            for (aut guiButton : new ArrayList<aut>(i)) {
                if (guiButton.c(f, mouseX, mouseY)) {
                    a(guiButton);
                }
            }
        }
    }

    /**
     * Empty here; the host's screen tells the pressed button it was released when the left button
     * comes up.
     */
    public void b(int mouseX, int mouseY, int button) {
    }

    public void a(int mouseX, int mouseY, int button, long timeSinceClick) {
    }

    protected void a(aut button) {
    }

    public void b() {
    }

    public void e() {
        func_73873_v_();
    }

    public static boolean p() {
        return func_73877_p();
    }

    public static void a(int left, int top, int right, int bottom, int color) {
        func_73734_a(left, top, right, bottom, color);
    }

    protected void a(int left, int top, int right, int bottom, int topColor, int bottomColor) {
        func_73733_a(left, top, right, bottom, topColor, bottomColor);
    }

    /** Plain: the stand-in has no icons to draw. */
    protected void a(int x, int y, ms icon, int width, int height) {
    }
}
