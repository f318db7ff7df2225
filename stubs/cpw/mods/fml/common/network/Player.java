// Stand-in for FML's Player marker: the client's player is one.
package cpw.mods.fml.common.network;

public interface Player {
}
