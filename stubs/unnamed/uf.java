// Stand-in for the host's player (obfuscated names). The one player is both this and the other name
// form's EntityPlayer, so the chain runs nn, Entity, uf, EntityPlayer.
package unnamed;

import net.minecraft.entity.Entity;

public class uf extends Entity {
    public final ud bn = new ud();
    /** The container of the open screen, of either name form. */
    public Object openContainer;
}
