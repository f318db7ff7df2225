// Stand-in for the host's client connection: the one connection that both name forms send on.
// It records each payload sent (and hands it to a listener, which the start prints with); from
// the server it takes custom payloads, handed on through FML, and window properties, handed to
// the open container's progress method.
package net.minecraft.client.multiplayer;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;

import unnamed.bcw;
import unnamed.by;
import unnamed.ci;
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

    /** A payload from the server, written as the server writes it: ints, UTF strings and NBT compounds, in order. */
    public void receive(String channel, Object... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        for (Object value : values) {
            if (value instanceof Integer) {
                data.writeInt((Integer) value);
            } else if (value instanceof String) {
                data.writeUTF((String) value);
            } else {
                ci.write((by) value, data);
            }
        }
        handleCustomPayload(new Packet250CustomPayload(channel, bytes.toByteArray()));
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
