// Stand-in for the host's OpenGlHelper: the stand-in has no light map, so this does nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 1;

    public static void func_77475_a(int textureUnit, float u, float v) {
    }
}
