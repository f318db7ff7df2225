// Stand-in for the host's TextureMap: only the items atlas location.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
    public static final ResourceLocation field_110576_c = new ResourceLocation("minecraft", "textures/atlas/items.png");
}
