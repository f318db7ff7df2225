// Stand-in for the host's GuiButton: a plain box with its label; pressed while enabled and visible.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_73741_f;
    public int field_73746_c;
    public int field_73743_d;
    public int field_73747_a;
    public int field_73745_b;
    public String field_73744_e;
    public boolean field_73742_g = true;
    public boolean field_73748_h = true;
    public boolean field_82253_i;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_73741_f = id;
        this.field_73746_c = x;
        this.field_73743_d = y;
        this.field_73747_a = width;
        this.field_73745_b = height;
        this.field_73744_e = text;
    }

    /**
     * Unlike the host, which draws the textured button with a hover state, centres the label and
     * sets field_82253_i, this draws a flat grey box with the label at its top left.
     */
    public void func_73737_a(Minecraft client, int mouseX, int mouseY) {
        if (field_73748_h) {
            func_73734_a(field_73746_c, field_73743_d, field_73746_c + field_73747_a, field_73743_d + field_73745_b, 0xff606060);
            client.fontRenderer.b(field_73744_e, field_73746_c + 2, field_73743_d + 2, 0xe0e0e0);
        }
    }

    public boolean func_73736_c(Minecraft client, int mouseX, int mouseY) {
        return field_73742_g && field_73748_h && mouseX >= field_73746_c && mouseY >= field_73743_d
                && mouseX < field_73746_c + field_73747_a && mouseY < field_73743_d + field_73745_b;
    }
}
