// The start: a short example that plays the host and the game server around the mod, with the
// stand-in beside it. It loads Main through the FML stand-in, gives the player a few items, opens
// the screen whose GUI id is its argument (0 sharpening, 1 de-sharpening, 2 admin) in a window,
// sends that screen's opening messages and progress values on the "sharpening" channel, and
// prints each payload the client sends. A press of the sharpening or de-sharpening button is
// answered with a successful result.
package example;

import com.github.garlatra.sharpening.Main;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.client.multiplayer.NetClientHandler;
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

public class Start {
    private static final String CHANNEL = "sharpening";

    public static void main(String[] args) throws Exception {
        int id = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        atv client = new atv();
        Object mod = Loader.load(Main.class);
        NetClientHandler connection = client.func_71391_r();
        connection.listener = packet -> {
            print(packet);
            if (packet.field_73629_c.length == 4) {
                // The sharpening (0) and de-sharpening (5) buttons: the server reports success.
                connection.handleWindowProperty(3, 0);
            }
        };

        // The sharpening and admin screens hold the obfuscated form's stacks, de-sharpening the other form's.
        client.h.bn.a(0, stack(264, 4, "Grade Stone", null));
        client.h.bn.a(1, stack(265, 2, "Stabilizer", null));
        client.h.bn.a(2, stack(276, 1, "Sword", "Sharpenable"));
        client.h.bn.a(3, stack(277, 1, "Old Sword", "Unique"));
        client.field_71439_g.field_71071_by.a(0, deStack(263, 4, "Degrade Stone", null));
        client.field_71439_g.field_71071_by.a(1, deStack(276, 1, "Sword", "Sharpenable"));

        NetworkRegistry.instance().openRemoteGui(mod, id, client.field_71439_g);
        System.out.println("Opened GUI " + id + ": " + client.field_71462_r.getClass().getSimpleName());

        if (id == 0) {
            connection.receive(CHANNEL, 4, 1, "264:0:Grade Stone", 1, "265:0:Stabilizer", 1, "Sharpenable", 1, "Unique");
        } else if (id == 1) {
            connection.receive(CHANNEL, 5, 1, "263:0:Degrade Stone", 1, "Sharpenable", 1, "Unique");
        } else {
            connection.receive(CHANNEL, 0, 4, "Sword", "Axe of Dawn", "bow", "Helmet");
            by slots = new by().set("0", stack(276, 1, "\u00a76Dawn Blade", "Sharpenable").toTag()).set("1", stack(264, 8, "Grade Stone", null).toTag());
            connection.receive(CHANNEL, 3, slots);
        }
        if (id != 2) {
            connection.handleWindowProperty(0, 1);
            connection.handleWindowProperty(1, 3);
            connection.handleWindowProperty(2, 75);
        }

        client.run();
    }

    private static ye stack(int id, int count, String name, String lore) {
        ye stack = new ye(id, count, 0);
        by display = new by().set("Name", name);
        if (lore != null) {
            display.set("Lore", new cg().add(new ck(lore)));
        }
        stack.e = new by().set("display", display);
        return stack;
    }

    private static ItemStack deStack(int id, int count, String name, String lore) {
        ItemStack stack = new ItemStack(id, count, 0);
        NBTTagCompound display = new NBTTagCompound().setTag("Name", new NBTTagString(name));
        if (lore != null) {
            display.setTag("Lore", new NBTTagList().appendTag(new NBTTagString(lore)));
        }
        stack.field_77990_d = new NBTTagCompound().setTag("display", display);
        return stack;
    }

    private static void print(Packet250CustomPayload packet) {
        try (DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c))) {
            String text = "client sent on " + packet.field_73630_a + ": " + data.readInt();
            System.out.println(data.available() > 0 ? text + " \"" + data.readUTF() + "\"" : text);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
