// Stand-in for FML's init event: the loader hands it to @Mod.EventHandler methods that take it.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
