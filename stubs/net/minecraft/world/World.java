// Stand-in for the host's World, which FML's GUI handler signature names; the client has none here.
package net.minecraft.world;

public class World {
}
