// Stand-in for the host's GuiContainer: centred on the screen, it draws its slots and stacks, and
// a press on a slot that func_74186_a finds clicks it (mode 1 with shift), and each press is kept
// as the last one (slot, time, button). The other drag and touch fields are only kept for subclasses.
package net.minecraft.client.gui.inventory;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

import org.lwjgl.opengl.GL11;

public abstract class GuiContainer extends GuiScreen {
    protected static RenderItem field_74196_a = new RenderItem();

    protected int field_74194_b = 176;
    protected int field_74195_c = 166;
    protected Container field_74193_d;
    protected int field_74198_m;
    protected int field_74197_n;
    protected Slot field_82320_o;
    protected Set<Slot> field_94077_p = new HashSet<Slot>();
    protected boolean field_94076_q;
    protected Slot field_85051_p;
    protected boolean field_90018_r;
    protected ItemStack field_85050_q;
    protected int field_85049_r;
    protected int field_85048_s;
    protected Slot field_85047_t;
    protected long field_85046_u;
    protected ItemStack field_85045_v;
    protected Slot field_92033_y;
    protected long field_92032_z;
    protected int field_94071_C;
    protected int field_94067_D;
    protected boolean field_94068_E;
    protected int field_94069_F;
    protected long field_94070_G;
    protected Slot field_94072_H;
    protected int field_94073_I;
    protected boolean field_94074_J;
    protected ItemStack field_94075_K;

    public GuiContainer(Container container) {
        this.field_74193_d = container;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_74198_m = (field_73880_f - field_74194_b) / 2;
        field_74197_n = (height - field_74195_c) / 2;
        field_73882_e.field_71439_g.openContainer = field_74193_d;
    }

    protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);

    protected void func_74189_g(int mouseX, int mouseY) {
    }

    /**
     * The host also draws the slot's background icon and previews stack dragging here; this draws
     * only the stack.
     */
    protected void func_74192_a(Slot slot) {
        func_85044_b(slot.func_75211_c(), slot.field_75223_e, slot.field_75221_f, null);
    }

    protected void func_85044_b(ItemStack stack, int x, int y, String text) {
        field_74196_a.func_82406_b(field_73886_k, field_73882_e.func_110434_K(), stack, x, y);
        field_74196_a.func_94148_a(field_73886_k, field_73882_e.func_110434_K(), stack, x, y, text);
    }

    /** Plain tooltip: the stack's name beside the mouse. */
    protected void func_74184_a(ItemStack stack, int x, int y) {
        GL11.glDisable(GL11.GL_LIGHTING);
        func_73734_a(x + 8, y - 14, x + 16 + field_73886_k.a(stack.func_82833_r()), y, 0xf0100010);
        field_73886_k.b(stack.func_82833_r(), x + 12, y - 11, 0xffffff);
    }

    /** Plain: the stand-in has no icons to draw. */
    public void func_94065_a(int x, int y, Icon icon, int width, int height) {
    }

    public boolean func_74186_a(Slot slot, int mouseX, int mouseY) {
        return func_74188_c(slot.field_75223_e, slot.field_75221_f, 16, 16, mouseX, mouseY);
    }

    protected boolean func_74188_c(int x, int y, int width, int height, int pointX, int pointY) {
        pointX -= field_74198_m;
        pointY -= field_74197_n;
        return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
    }

    /**
     * Unlike the host, a press outside every slot does nothing, and there is no stack dragging,
     * middle-button pick block or double click.
     */
    @Override
    public void func_73864_a(int mouseX, int mouseY, int button) {
        super.func_73864_a(mouseX, mouseY, button);
        field_94072_H = null;
        if (button == 0 || button == 1) {
            for (Slot slot : field_74193_d.field_75151_b) {
                if (func_74186_a(slot, mouseX, mouseY)) {
                    func_74191_a(slot, slot.field_75222_d, button, func_73877_p() ? 1 : 0);
                    field_94072_H = slot;
                    break;
                }
            }
        }
        field_94070_G = Minecraft.func_71386_F();
        field_94073_I = button;
    }

    protected void func_74191_a(Slot slot, int index, int button, int mode) {
        // The host sends the click through the player controller with the window id; this calls
        // the container's slotClick directly.
        field_74193_d.slotClick(slot != null ? slot.field_75222_d : index, button, mode, field_73882_e.field_71439_g);
    }
}
