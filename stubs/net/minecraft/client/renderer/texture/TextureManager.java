// Stand-in for the host's TextureManager: the client's one texture manager, the other name form's bim.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import unnamed.bim;

public class TextureManager extends bim {
    public void func_110577_a(ResourceLocation location) {
        a(location);
    }
}
