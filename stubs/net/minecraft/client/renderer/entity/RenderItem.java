// Stand-in for the host's RenderItem: draws as plainly as the other name form's bgw.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

import unnamed.bgw;

public class RenderItem extends bgw {
    public float field_77023_b;

    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        if (stack != null) {
            icon(stack.field_77993_c, x, y);
        }
    }

    public void func_94148_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text) {
        if (stack != null) {
            count(font, stack.field_77994_a, text, x, y);
        }
    }
}
