// Stand-in for FML's network registry: GUI handlers by mod, packet handlers by channel, and the
// delivery of payloads and GUI openings that the server asks for.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.network.packet.Packet250CustomPayload;

public class NetworkRegistry {
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
    private final Map<String, IPacketHandler> packetHandlers = new HashMap<String, IPacketHandler>();

    public static NetworkRegistry instance() {
        return INSTANCE;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public void registerChannel(IPacketHandler handler, String channel) {
        packetHandlers.put(channel, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }

    public IPacketHandler getPacketHandler(String channel) {
        return packetHandlers.get(channel);
    }

    /** A payload from the server reaches the handler of its channel; one on no channel is dropped. */
    public void handleCustomPacket(Packet250CustomPayload packet, EntityClientPlayerMP player) {
        IPacketHandler handler = packetHandlers.get(packet.field_73630_a);
        if (handler != null) {
            handler.onPacketData(player.field_71159_c.func_71391_r(), packet, player);
        }
    }

    /** The server opened GUI id for this mod: the client shows the screen its handler gives. */
    public void openRemoteGui(Object mod, int id, EntityClientPlayerMP player) {
        Object screen = guiHandlers.get(mod).getClientGuiElement(id, player, null, 0, 0, 0);
        player.field_71159_c.func_71373_a((GuiScreen) screen);
    }
}
