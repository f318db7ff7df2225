// Stand-in for FML's post-init event: the loader hands it to @Mod.EventHandler methods that take it.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
