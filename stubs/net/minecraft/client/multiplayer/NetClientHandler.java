// Stand-in for the host's client connection: the one connection that both name forms send on.
// It records each payload sent (and hands it to a listener, which the start prints with); from
// the server it takes custom payloads, handed on through FML, and window properties, handed to
// the open container's progress method.
package net.minecraft.client.multiplayer;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

import unnamed.bcw;
import unnamed.ea;
import unnamed.ey;
import unnamed.uy;

public class NetClientHandler extends bcw implements INetworkManager {
    private final Minecraft client;
    public final List<Packet250CustomPayload> sent = new ArrayList<Packet250CustomPayload>();
    public Consumer<Packet250CustomPayload> listener;

    public NetClientHandler(Minecraft client) {
        this.client = client;
    }

    public void func_72552_c(Packet packet) {
        if (packet instanceof Packet250CustomPayload) {
            sent.add((Packet250CustomPayload) packet);
            if (listener != null) {
                listener.accept((Packet250CustomPayload) packet);
            }
        }
    }

    @Override
    public void c(ey packet) {
        if (packet instanceof ea) {
            func_72552_c(new Packet250CustomPayload(((ea) packet).a, ((ea) packet).c));
        }
    }

    public void handleCustomPayload(Packet250CustomPayload packet) {
        NetworkRegistry.instance().handleCustomPacket(packet, client.field_71439_g);
    }

    public void handleWindowProperty(int id, int value) {
        Object container = client.field_71439_g.openContainer;
        if (container instanceof uy) {
            ((uy) container).b(id, value);
        } else if (container instanceof Container) {
            ((Container) container).func_75137_b(id, value);
        }
    }
}
