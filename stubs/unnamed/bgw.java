// Stand-in for the host's item renderer (obfuscated names). Plain: an item is a square in a colour
// of its id, with its count (or the given text) at the lower right.
package unnamed;

import org.lwjgl.opengl.GL11;

public class bgw {
    public float f;

    public void b(avi font, bim textures, ye stack, int x, int y) {
        if (stack != null) {
            icon(stack.d, x, y);
        }
    }

    public void a(avi font, bim textures, ye stack, int x, int y, String text) {
        if (stack != null) {
            count(font, stack.b, text, x, y);
        }
    }

    protected static void icon(int id, int x, int y) {
        GL11.glDisable(GL11.GL_LIGHTING);
        awe.a(x + 1, y + 1, x + 15, y + 15, 0xff000000 | id * 0x9e3779b1 >>> 8);
    }

    protected static void count(avi font, int count, String text, int x, int y) {
        if (count > 1 || text != null) {
            String label = text == null ? String.valueOf(count) : text;
            GL11.glDisable(GL11.GL_LIGHTING);
            font.b(label, x + 17 - font.a(label), y + 9, 0xffffff);
        }
    }
}
