// Stand-in for the host's GL helper (obfuscated names): the stand-in has no light map, so this does nothing.
package unnamed;

public class bma {
    public static int b = 1;

    public static void a(int textureUnit, float u, float v) {
    }
}
