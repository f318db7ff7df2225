/*
 * Registers a GUI handler with the network registry during initialisation. In post-initialisation
 * it loads one TrueType font into two FontRenderer instances, one at size 16 and one at size 20,
 * which other classes reach through the static INSTANCE. Until onPostInit has run, both getters
 * return null, so any drawing that needs a renderer must come after that phase.
 */
package com.github.garlatra.sharpening;

import com.github.garlatra.sharpening.client.gui.font.FontRenderer;
import com.github.garlatra.sharpening.network.GuiHandler;
import com.github.garlatra.sharpening.network.PacketHandler;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.awt.FontFormatException;
import java.io.IOException;

import unnamed.bjo;

@Mod(modid = "sharpening", name = "Sharpening", version = "1.6.4")
@NetworkMod(channels = "sharpening", packetHandler = PacketHandler.class)
public class Main {
    /**
     * FML fills this with the mod object, which is how the button classes call getFont16Renderer
     * without holding a reference of their own.
     */
    @Mod.Instance("sharpening")
    public static Main INSTANCE;

    private FontRenderer font16Renderer;
    private FontRenderer font20Renderer;

    @Mod.EventHandler
    public void onInit(FMLInitializationEvent e) {
        NetworkRegistry.instance().registerGuiHandler(this, new GuiHandler());
    }

    @Mod.EventHandler
    public void onPostInit(FMLPostInitializationEvent e) {
        // Both renderers are built from this one bjo, so they draw the same typeface and differ
        // only in the size argument.
        bjo font = new bjo("sharpening", "fonts/RTRaleway-Bold.ttf");

        try {
            font16Renderer = new FontRenderer(font, 16F, 1);
        } catch (IOException | FontFormatException exception) {
            // A font that fails to load is rethrown unchecked, so post-init stops here instead of
            // leaving a null renderer for later drawing code to hit.
            throw new RuntimeException(exception);
        }

        try {
            font20Renderer = new FontRenderer(font, 20F, 1);
        } catch (IOException | FontFormatException exception) {
            throw new RuntimeException(exception);
        }
    }

    public FontRenderer getFont16Renderer() {
        return font16Renderer;
    }

    public FontRenderer getFont20Renderer() {
        return font20Renderer;
    }
}
