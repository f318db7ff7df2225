// Stand-in for the host's client player: the one player, which FML hands on as its Player.
package net.minecraft.client.entity;

import cpw.mods.fml.common.network.Player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class EntityClientPlayerMP extends EntityPlayer implements Player {
    public final Minecraft field_71159_c;

    public EntityClientPlayerMP(Minecraft client) {
        this.field_71159_c = client;
    }
}
