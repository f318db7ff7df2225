// Stand-in for the host's item lighting helpers (obfuscated names): plain, they do nothing.
package unnamed;

public class att {
    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }
}
