// Stand-in for the host's texture atlas (obfuscated names): only the items atlas location.
package unnamed;

public class bik {
    public static final bjo c = new bjo("minecraft", "textures/atlas/items.png");
}
