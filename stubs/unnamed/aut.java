// Stand-in for the host's button (obfuscated names): a plain box with its label; pressed while
// enabled (h) and visible (i).
package unnamed;

public class aut {
    public int b;
    public int c;
    public int d;
    public int e;
    public String f;
    public int g;
    public boolean h = true;
    public boolean i = true;
    public boolean j;

    public aut(int id, int x, int y, int width, int height, String text) {
        this.g = id;
        this.d = x;
        this.e = y;
        this.b = width;
        this.c = height;
        this.f = text;
    }

    /**
     * Draws a flat box; the host draws the button texture and yellowish text on hover.
     */
    public void a(atv client, int mouseX, int mouseY) {
        if (!i) {
            return;
        }
        j = mouseX >= d && mouseY >= e && mouseX < d + b && mouseY < e + c;
        awe.a(d, e, d + b, e + c, !h ? 0xff303030 : j ? 0xff7080b0 : 0xff606060);
        client.fontRenderer.b(f, d + (b - client.fontRenderer.a(f)) / 2, e + (c - 7) / 2, h ? 0xe0e0e0 : 0xa0a0a0);
    }

    public boolean c(atv client, int mouseX, int mouseY) {
        return h && i && mouseX >= d && mouseY >= e && mouseX < d + b && mouseY < e + c;
    }
}
