package com.github.garlatra.sharpening.network;

import com.github.garlatra.sharpening.client.gui.GuiContainerAdmin;
import com.github.garlatra.sharpening.client.gui.GuiContainerDeSharpening;
import com.github.garlatra.sharpening.client.gui.GuiContainerSharpening;
import com.github.garlatra.sharpening.containers.ContainerAdmin;
import com.github.garlatra.sharpening.containers.ContainerDeSharpening;
import com.github.garlatra.sharpening.containers.ContainerSharpening;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * GUI id 0 is the sharpening screen, 1 the de-sharpening screen and 2 the admin screen. The server
 * side gets the container alone, the client side the screen around a new container; any other id
 * gives null.
 */
public class GuiHandler implements IGuiHandler
{
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        switch (ID)
        {
            case 0:
                return new ContainerSharpening(player);
            case 1:
                return new ContainerDeSharpening(player);
            case 2:
                return new ContainerAdmin(player);
            default:
                return null;
        }
    }

    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        switch (ID)
        {
            case 0:
                return new GuiContainerSharpening(new ContainerSharpening(player));
            case 1:
                return new GuiContainerDeSharpening(new ContainerDeSharpening(player));
            case 2:
                return new GuiContainerAdmin(new ContainerAdmin(player));
            default:
                return null;
        }
    }
}
