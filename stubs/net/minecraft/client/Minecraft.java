// Stand-in for the host's client: one player, one current screen, one connection, one font and
// texture manager. run() is its plain loop: an 854 by 480 window with the GUI at scale 1, the open
// screen ticked 20 times a second and drawn every frame under a 2D projection, LWJGL's input
// handed to it. Closing the window closes the screen and ends the loop.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.NetClientHandler;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.Timer;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Minecraft {
    public final int displayWidth = 854;
    public final int displayHeight = 480;
    public final Timer field_71428_T = new Timer();
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer fontRenderer = new FontRenderer();
    public final EntityClientPlayerMP field_71439_g = new EntityClientPlayerMP(this);
    public GuiScreen field_71462_r;
    private final TextureManager textureManager = new TextureManager();
    private final NetClientHandler netHandler = new NetClientHandler(this);

    public static long func_71386_F() {
        return System.nanoTime() / 1000000L;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public NetClientHandler func_71391_r() {
        return netHandler;
    }

    /** The old screen runs its close method; the new one is set up at the window's size. */
    public void func_71373_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_73874_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, displayWidth, displayHeight);
        }
    }

    public void run() throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(displayWidth, displayHeight));
        Display.setTitle("Minecraft 1.6.4");
        Display.create();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glClearColor(0.3F, 0.3F, 0.35F, 1.0F);
        long nextTick = func_71386_F();
        while (!Display.isCloseRequested()) {
            GuiScreen screen = field_71462_r;
            if (screen != null) {
                screen.handleInput();
            }
            for (long now = func_71386_F(); now >= nextTick; nextTick += 50L) {
                if (field_71462_r != null) {
                    field_71462_r.func_73876_c();
                }
            }
            field_71428_T.field_74281_c = 1.0F - (nextTick - func_71386_F()) / 50.0F;
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0.0D, displayWidth, displayHeight, 0.0D, 1000.0D, 3000.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            if (field_71462_r != null) {
                field_71462_r.func_73863_a(Mouse.getX(), displayHeight - Mouse.getY() - 1, field_71428_T.field_74281_c);
            }
            Display.update();
            Display.sync(60);
        }
        func_71373_a(null);
        Display.destroy();
    }
}
