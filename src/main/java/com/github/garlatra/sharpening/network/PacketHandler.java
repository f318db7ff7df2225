/*
 * Passes each custom-payload packet's bytes to the screen the player has open. Wraps
 * packet.field_73629_c in a DataInputStream and hands it to readData on the open screen if it is
 * one of three screen types. Packets arriving while any other screen is open are dropped unread.
 */
package com.github.garlatra.sharpening.network;

import com.github.garlatra.sharpening.client.gui.GuiContainerAdmin;
import com.github.garlatra.sharpening.client.gui.GuiContainerDeSharpening;
import com.github.garlatra.sharpening.client.gui.GuiContainerSharpening;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketHandler implements IPacketHandler
{
    /**
     * The cast to EntityClientPlayerMP assumes a client player; any other Player implementation
     * throws ClassCastException.
     */
    public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player)
    {
        // Try-with-resources closes the stream once readData returns or throws.
        try (DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c)))
        {
            // Hand the payload to whichever sharpening screen is currently open
            GuiScreen gui = ((EntityClientPlayerMP)player).field_71159_c.field_71462_r;
            if (gui instanceof GuiContainerAdmin)
            {
                ((GuiContainerAdmin)gui).readData(data);
            }
            else if (gui instanceof GuiContainerSharpening)
            {
                ((GuiContainerSharpening)gui).readData(data);
            }
            else if (gui instanceof GuiContainerDeSharpening)
            {
                ((GuiContainerDeSharpening)gui).readData(data);
            }
        }
        catch (IOException e)
        {
            // Read failures are only printed and not rethrown, so a bad packet does not stop
            // packet handling.
            e.printStackTrace();
        }
    }
}
