// Stand-in for the host's Gui: filled rectangles in ARGB colours.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
    public float field_73735_i;

    /**
     * Unlike the host, which swaps corners given in reverse order, this draws the rectangle
     * exactly as given.
     */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        fill(left, top, right, bottom, color, color, 0);
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int topColor, int bottomColor) {
        fill(left, top, right, bottom, topColor, bottomColor, field_73735_i);
    }

    private static void fill(int left, int top, int right, int bottom, int topColor, int bottomColor, float z) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_QUADS);
        color(topColor);
        GL11.glVertex3f(right, top, z);
        GL11.glVertex3f(left, top, z);
        color(bottomColor);
        GL11.glVertex3f(left, bottom, z);
        GL11.glVertex3f(right, bottom, z);
        GL11.glEnd();
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private static void color(int argb) {
        GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >>> 24) / 255.0F);
    }
}
