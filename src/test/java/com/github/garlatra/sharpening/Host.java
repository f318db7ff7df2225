package com.github.garlatra.sharpening;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.packet.Packet250CustomPayload;

import unnamed.atv;
import unnamed.by;
import unnamed.cg;
import unnamed.ck;
import unnamed.ye;

/**
 * The mod loaded once through the FML stand-in, and a new client for each test, with the game
 * server's side of the "sharpening" channel.
 */
public final class Host {
    private static Object mod;

    public final atv client = new atv();
    /** The ticker thread that the screen last opened started, if any. */
    public Thread ticker;

    public Host() {
        synchronized (Host.class) {
            if (mod == null) {
                try {
                    mod = Loader.load(Main.class);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static Object mod() {
        new Host();
        return mod;
    }

    /** Opens a GUI as the server does. */
    public GuiScreen open(int id) {
        Set<Thread> before = tickers();
        NetworkRegistry.instance().openRemoteGui(mod, id, client.field_71439_g);
        Set<Thread> started = tickers();
        started.removeAll(before);
        ticker = started.isEmpty() ? null : started.iterator().next();
        return client.field_71462_r;
    }

    /** Opens a GUI and ends its ticker, so that the test steps the animations itself. */
    public GuiScreen openStill(int id) throws InterruptedException {
        GuiScreen screen = open(id);
        screen.func_73874_b();
        ticker.join(2000);
        if (ticker.isAlive()) {
            throw new IllegalStateException("closing the screen did not end its ticker");
        }
        return screen;
    }

    /** A message from the server: ints, UTF strings and NBT compounds, in order. */
    public void send(Object... values) throws IOException {
        client.func_71391_r().receive("sharpening", values);
    }

    /** What the client sent on the channel: each payload as its int id and any UTF string after it. */
    public List<String> sent() throws IOException {
        List<String> sent = new ArrayList<>();
        for (Packet250CustomPayload packet : client.func_71391_r().sent) {
            DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
            String text = packet.field_73630_a + " " + data.readInt();
            sent.add(data.available() > 0 ? text + " " + data.readUTF() : text);
        }
        return sent;
    }

    private static Set<Thread> tickers() {
        Set<Thread> tickers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Sharpening gui ticker")) {
                tickers.add(thread);
            }
        }
        return tickers;
    }

    public static ye stack(int id, int count, String name, String... lore) {
        ye stack = new ye(id, count, 0);
        by display = new by().set("Name", name);
        if (lore.length > 0) {
            cg lines = new cg();
            for (String line : lore) {
                lines.add(new ck(line));
            }
            display.set("Lore", lines);
        }
        stack.e = new by().set("display", display);
        return stack;
    }

    public static ItemStack deStack(int id, int count, String name, String... lore) {
        ItemStack stack = new ItemStack(id, count, 0);
        NBTTagCompound display = new NBTTagCompound().setTag("Name", new NBTTagString(name));
        if (lore.length > 0) {
            NBTTagList lines = new NBTTagList();
            for (String line : lore) {
                lines.appendTag(new NBTTagString(line));
            }
            display.setTag("Lore", lines);
        }
        stack.field_77990_d = new NBTTagCompound().setTag("display", display);
        return stack;
    }
}
