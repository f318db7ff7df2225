// Stand-in for the host's tessellator (obfuscated names): quads drawn straight through GL.
package unnamed;

import org.lwjgl.opengl.GL11;

public class bfq {
    public static final bfq a = new bfq();

    public void b() {
        GL11.glBegin(GL11.GL_QUADS);
    }

    public void a(double x, double y, double z) {
        GL11.glVertex3d(x, y, z);
    }

    public void a(double x, double y, double z, double u, double v) {
        GL11.glTexCoord2d(u, v);
        GL11.glVertex3d(x, y, z);
    }

    public int a() {
        GL11.glEnd();
        return 0;
    }
}
