// Stand-in for the host's EntityPlayer: the same player as the other name form's uf, with an
// inventory of this form's stacks.
package net.minecraft.entity.player;

import unnamed.uf;

public class EntityPlayer extends uf {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
}
