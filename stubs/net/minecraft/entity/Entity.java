// Stand-in for the host's Entity: the same entity as the other name form's nn.
package net.minecraft.entity;

import unnamed.nn;

public class Entity extends nn {
    public boolean field_70128_L;
}
