// Stand-in for the host's slot (obfuscated names): one index of an inventory, drawn at (h, i).
package unnamed;

public class we {
    private final int index;
    public final mo f;
    public int g;
    public int h;
    public int i;

    public we(mo inventory, int index, int x, int y) {
        this.f = inventory;
        this.index = index;
        this.h = x;
        this.i = y;
    }

    public boolean a(ye stack) {
        return true;
    }

    public ye d() {
        return f.a(index);
    }

    public boolean e() {
        return d() != null;
    }

    public void c(ye stack) {
        f.a(index, stack);
        f();
    }

    public void f() {
        f.e();
    }

    public ye decrStackSize(int count) {
        return f.a(index, count);
    }

    public void a(uf player, ye stack) {
        f();
    }

    public boolean b() {
        return true;
    }

    public ms c() {
        return null;
    }

    public int a() {
        return f.d();
    }

    public boolean a(uf player) {
        return true;
    }
}
