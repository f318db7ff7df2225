// Stand-in for the host's INetworkManager: the client's connection is one.
package net.minecraft.network;

public interface INetworkManager {
}
