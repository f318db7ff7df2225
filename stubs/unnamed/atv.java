// Stand-in for the host's client (obfuscated names). It is the other name form's Minecraft too:
// one client, with one player, one current screen and one connection.
package unnamed;

import net.minecraft.client.Minecraft;

public class atv extends Minecraft {
    private static atv instance;

    public final uf h = field_71439_g;
    public final aul u = new aul();
    public final auc S = new auc();

    public atv() {
        instance = this;
    }

    public static atv w() {
        return instance;
    }

    public static long F() {
        return func_71386_F();
    }

    public bim J() {
        return func_110434_K();
    }

    public bcw q() {
        return func_71391_r();
    }

    public void a(awe screen) {
        func_71373_a(screen);
    }
}
