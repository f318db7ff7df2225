// Stand-in for the host's ResourceLocation: the same location as the other name form's bjo.
package net.minecraft.util;

import unnamed.bjo;

public class ResourceLocation extends bjo {
    public ResourceLocation(String domain, String path) {
        super(domain, path);
    }
}
