// Stand-in for the host's Packet.
package net.minecraft.network.packet;

public abstract class Packet {
}
