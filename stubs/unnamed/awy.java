// Stand-in for the host's container screen (obfuscated names): centred on the screen, it draws its
// background, slots and held stack, and a press on a slot that a(we, x, y) finds clicks it (mode 1
// with shift), and each press is kept as the last one (J slot, I time, K button). The other drag and
// touch fields are only kept for subclasses.
package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.lwjgl.opengl.GL11;

public abstract class awy extends awe {
    protected static bgw b = new bgw();

    protected int c = 176;
    protected int d = 166;
    protected uy e;
    protected int p;
    protected int q;
    protected we t;
    protected Set<we> r = new HashSet<we>();
    protected boolean s;
    protected we u;
    protected boolean v;
    protected ye w;
    protected int x;
    protected int y;
    protected we z;
    protected long A;
    protected ye B;
    protected we C;
    protected long D;
    protected int E;
    protected int F;
    protected boolean G;
    protected int H;
    protected long I;
    protected we J;
    protected int K;
    protected boolean L;
    protected ye M;

    public awy(uy container) {
        this.e = container;
    }

    @Override
    public void A_() {
        super.A_();
        p = (g - c) / 2;
        q = (height - d) / 2;
        f.h.openContainer = e;
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        e();
        a(partialTicks, mouseX, mouseY);
        super.a(mouseX, mouseY, partialTicks);
        GL11.glPushMatrix();
        GL11.glTranslatef(p, q, 0.0F);
        t = null;
        for (we slot : e.c) {
            a(slot);
            if (a(slot, mouseX, mouseY)) {
                t = slot;
                a(slot.h, slot.i, slot.h + 16, slot.i + 16, 0x80ffffff, 0x80ffffff);
            }
        }
        b(mouseX, mouseY);
        ye held = f.h.bn.o();
        if (held != null) {
            a(held, mouseX - p - 8, mouseY - q - 8, null);
        }
        GL11.glPopMatrix();
        if (held == null && t != null && t.e()) {
            a(t.d(), mouseX, mouseY);
        }
    }

    protected abstract void a(float partialTicks, int mouseX, int mouseY);

    protected void b(int mouseX, int mouseY) {
    }

    protected void a(we slot) {
        b.b(o, f.J(), slot.d(), slot.h, slot.i);
        b.a(o, f.J(), slot.d(), slot.h, slot.i, null);
    }

    protected void a(ye stack, int x, int y, String text) {
        b.b(o, f.J(), stack, x, y);
        b.a(o, f.J(), stack, x, y, text);
    }

    /** Plain tooltip: the stack's name beside the mouse. */
    protected void a(ye stack, int x, int y) {
        GL11.glDisable(GL11.GL_LIGHTING);
        a(x + 8, y - 14, x + 16 + o.a(stack.s()), y, 0xf0100010);
        o.b(stack.s(), x + 12, y - 11, 0xffffff);
    }

    protected boolean a(we slot, int mouseX, int mouseY) {
        return c(slot.h, slot.i, 16, 16, mouseX, mouseY);
    }

    protected boolean c(int x, int y, int width, int height, int pointX, int pointY) {
        pointX -= p;
        pointY -= q;
        return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
    }

    @Override
    public void a(int mouseX, int mouseY, int button) {
        super.a(mouseX, mouseY, button);
        J = null;
        if (button == 0 || button == 1) {
            for (we slot : e.c) {
                if (a(slot, mouseX, mouseY)) {
                    a(slot, slot.g, button, p() ? 1 : 0);
                    J = slot;
                    break;
                }
            }
        }
        I = atv.F();
        K = button;
    }

    protected void a(we slot, int index, int button, int mode) {
        e.slotClick(slot != null ? slot.g : index, button, mode, f.h);
    }
}
