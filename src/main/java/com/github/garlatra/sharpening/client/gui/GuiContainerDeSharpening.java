/*
 * Draws and drives the screen for a ContainerDeSharpening: a large panel where slots and held
 * stacks are drawn at twice their size, with animated stars, lines and orbiting baubles. A
 * background thread calls loop() on every entry of animationMap every 25 ms while the render
 * methods read their values, and func_73876_c compares each slot with a stored snapshot and calls
 * onSlotChanged, which starts, reverses or chains those animations. The mouse handlers redo slot
 * clicking against 32-pixel hit boxes from func_74187_b and send each action through func_74191_a.
 * The button sends a payload holding the int 5, and readData fills three string lists of the
 * container from a message with the same id. The ticker keeps running until func_73874_b clears
 * opened.
 */
package com.github.garlatra.sharpening.client.gui;

import com.github.garlatra.sharpening.Main;
import com.github.garlatra.sharpening.client.gui.elements.GuiButtonDeSharp;
import com.github.garlatra.sharpening.client.gui.font.FontRenderer;
import com.github.garlatra.sharpening.client.gui.util.Animation;
import com.github.garlatra.sharpening.client.gui.util.ColorContainer;
import com.github.garlatra.sharpening.client.gui.util.Util;
import com.github.garlatra.sharpening.containers.ContainerDeSharpening;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.Icon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Every cast of field_74193_d in this class assumes it is a ContainerDeSharpening, so building
 * this screen on any other container fails at the first such cast.
 */
public class GuiContainerDeSharpening extends GuiContainer {

    /**
     * The background is stretched to the full panel size set in the constructor; the other
     * textures are drawn tinted with one of the colors below.
     */
    private static final ResourceLocation BACKGROUND_RESOURCE = new ResourceLocation("sharpening", "textures/gui/desharp/background.png");
    private static final ResourceLocation STAR_RESOURCE = new ResourceLocation("sharpening", "textures/gui/star.png");
    private static final ResourceLocation BAUBLE_LARGE_RESOURCE = new ResourceLocation("sharpening", "textures/gui/bauble_large.png");
    private static final ResourceLocation BAUBLE_MIDDLE_RESOURCE = new ResourceLocation("sharpening", "textures/gui/bauble_middle.png");
    private static final ResourceLocation BAUBLE_SMALL_RESOURCE = new ResourceLocation("sharpening", "textures/gui/bauble_small.png");
    private static final ResourceLocation LINE_RESOURCE = new ResourceLocation("sharpening", "textures/gui/line.png");

    /**
     * Stars, the item line's bauble and the grade line's bauble use green for result 0, red for
     * result 1, and otherwise defaultColor (stars) or grayColor (the baubles); lines and the
     * orbiting bauble are always gray.
     */
    private final ColorContainer defaultColor = new ColorContainer(48, 46, 50, 255);
    private final ColorContainer grayColor = new ColorContainer(138, 141, 147, 255);
    private final ColorContainer redColor = new ColorContainer(255, 39, 16, 255);
    private final ColorContainer greenColor = new ColorContainer(33, 119, 15, 255);

    /**
     * Shared by the ticker thread, which iterates the values, and the render thread, which looks
     * entries up by key.
     */
    private final Map<String, Animation> animationMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Holds one snapshot per slot, indexed like the container's slot list; entries start null, so
     * slots that already hold items when the screen opens are reported as changed on the first
     * tick.
     */
    private final ItemStack[] prevItemStacks;
    /**
     * These hold the mouse position from the end of the previous draw; func_74192_a reads them
     * during the next draw, so its hover test lags one frame.
     */
    private int mouseX;
    private int mouseY;

    /**
     * volatile so that the ticker thread sees the write made in func_73874_b on the GUI thread.
     */
    private volatile boolean opened = true;

    public GuiContainerDeSharpening(Container container) {
        super(container);

        // These two values serve as the panel width and height, both for drawing the background
        // and for the outside-of-panel tests in the mouse handlers.
        this.field_74194_b = 352;
        this.field_74195_c = 338;

        // The length is fixed here, and func_73876_c indexes this array and the slot list with the
        // same index, so the slot list must not grow after construction.
        this.prevItemStacks = new ItemStack[container.field_75151_b.size()];

        // Each key read in this class is registered here; lookups do not check for a missing
        // entry, so a misspelled key ends in a NullPointerException when its value is used.
        this.animationMap.put("star_rotation", new Animation((float) (1.0d / 800), Animation.CycleType.RESET, true));
        this.animationMap.put("star_spawn", new Animation(1.0f / 10, Animation.CycleType.NONE));
        // The starting value 0.5 gives renderBaubles an angle of 105 - 30 * 0.5 = 90 degrees, the
        // same angle bauble_on_item_with_progress gives at value 0, so switching between the two
        // does not make the bauble jump.
        this.animationMap.put("bauble_on_item", new Animation((float) (1.0d / 100), Animation.CycleType.ROLLBACK, true).setValue(0.5f));
        this.animationMap.put("bauble_on_item_with_progress", new Animation((float) (1.5d / 40), Animation.CycleType.NONE));
        this.animationMap.put("item_line", new Animation((float) (3.0d / 40), Animation.CycleType.NONE));
        this.animationMap.put("grade_rotated_line", new Animation((float) (3.0d / 40), Animation.CycleType.NONE));
        this.animationMap.put("grade_line", new Animation((float) (3.0d / 40), Animation.CycleType.NONE));
        this.animationMap.put("button", new Animation(1.0f / 10, Animation.CycleType.NONE));

        // The ticker advances every animation about 40 times a second, independently of the frame
        // rate; it is started here and stops only once opened turns false.
        new Thread(new Runnable() {

            @Override
            public void run() {
                final long interval = 25L;

                while (GuiContainerDeSharpening.this.opened) {

                    try {
                        // An exception from one animation is printed and ends only the current
                        // pass, so the animations after it in the iteration skip that one pass.
                        for (Animation animation : GuiContainerDeSharpening.this.animationMap.values()) animation.loop();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        // Interruption is ignored; the loop ends only through the opened flag.
                        Thread.sleep(interval);
                    } catch (InterruptedException exc) {
                    }
                }
            }
        }, "Sharpening gui ticker").start();
    }

    public boolean canSharp() {
        return ((ContainerDeSharpening) this.field_74193_d).isCanDeSharp();
    }

    public Animation getAnimation(String id) {
        return this.animationMap.get(id);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.field_73887_h.clear();

        // The list was cleared above, so this is the only button, and its id 0 is the one
        // func_73875_a reacts to; it sits horizontally centered on field_73880_f / 2, 127 pixels
        // below the panel top, at 12 by 12.
        this.field_73887_h.add(new GuiButtonDeSharp(this, 0, this.field_73880_f / 2, this.field_74197_n + 127, 12, 12, "ОЧИСТИТЬ"));
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();

        // Each tick compares every slot with its snapshot; on a difference the snapshot is
        // replaced first and onSlotChanged runs after, so each change is reported once.
        for (int i = 0, length = this.prevItemStacks.length; i < length; i++) {
            ItemStack prevItemStack = this.prevItemStacks[i];
            Slot slot = (Slot) this.field_74193_d.field_75151_b.get(i);

            ItemStack itemStack = slot.func_75211_c();

            if (!ItemStack.func_77989_b(prevItemStack, itemStack)) {
                // The stored value is the func_77946_l result rather than the live stack, so the
                // next comparison is made against the state seen now.
                prevItemStack = itemStack == null ? null : itemStack.func_77946_l();
                this.prevItemStacks[i] = prevItemStack;
                onSlotChanged(slot);
            }
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float particalTicks) {
        // Order of drawing: default background, panel layers from func_74185_a, buttons, then
        // slots and overlays inside a matrix translated to the panel corner, and finally the
        // tooltip in screen coordinates after the pop.
        this.func_73873_v_();
        int left = this.field_74198_m;
        int top = this.field_74197_n;
        this.func_74185_a(particalTicks, mouseX, mouseY);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.func_74518_a();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        Iterator iterator = this.field_73887_h.iterator();

        GuiButton guibutton;

        while (iterator.hasNext()) {
            guibutton = (GuiButton) iterator.next();
            guibutton.func_73737_a(this.field_73882_e, mouseX, mouseY);
        }

        RenderHelper.func_74520_c();
        GL11.glPushMatrix();
        GL11.glTranslatef(left, top, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // Cleared each frame and set again by func_74192_a for the slot under the mouse; the
        // tooltip check after the pop relies on it.
        this.field_82320_o = null;
        short lightU = 240;
        short lightV = 240;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightU, lightV);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        for (int index = 0; index < this.field_74193_d.field_75151_b.size(); ++index) {
            Slot slot = (Slot) this.field_74193_d.field_75151_b.get(index);
            this.func_74192_a(slot);

            // func_74186_a always returns false here, so this block never runs; the hover
            // highlight is drawn in func_74192_a with doubled bounds instead.
            if (this.func_74186_a(slot, mouseX, mouseY) && slot.func_111238_b()) {
                this.field_82320_o = slot;
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                int slotX = slot.field_75223_e;
                int slotY = slot.field_75221_f;
                this.func_73733_a(slotX, slotY, slotX + 16, slotY + 16, -2130706433, -2130706433);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            }
        }

        GL11.glDisable(GL11.GL_LIGHTING);
        this.func_74189_g(mouseX, mouseY);
        GL11.glEnable(GL11.GL_LIGHTING);
        InventoryPlayer inventoryplayer = this.field_73882_e.field_71439_g.field_71071_by;
        // A stack carried by field_85050_q takes priority over the stack the player holds.
        ItemStack itemstack = this.field_85050_q == null ? inventoryplayer.func_70445_o() : this.field_85050_q;

        if (itemstack != null) {
            // The held stack is drawn at 2x. offsetX becomes 16 and offsetY 16, or 32 while
            // field_85050_q is set, shifting the stack up and left of the cursor by that many
            // pixels before func_85044_b halves the coordinates.
            float scale = 2.0f;
            int offsetX = (int) (8.0f * scale);
            int offsetY = (int) ((this.field_85050_q == null ? 8 : 16) * scale);
            String s = null;

            // The adjusted counts are set on a func_77946_l result, not on the stacks themselves,
            // so only the drawn number changes.
            if (this.field_85050_q != null && this.field_90018_r) {
                itemstack = itemstack.func_77946_l();
                itemstack.field_77994_a = MathHelper.func_76123_f((float) itemstack.field_77994_a / 2.0F);
            } else if (this.field_94076_q && this.field_94077_p.size() > 1) {
                itemstack = itemstack.func_77946_l();
                itemstack.field_77994_a = this.field_94069_F;

                if (itemstack.field_77994_a == 0) s = EnumChatFormatting.YELLOW + "" + 0;
            }

            // The mouse is turned into panel-relative coordinates because the matrix is already
            // translated to field_74198_m, field_74197_n.
            this.func_85044_b(itemstack, mouseX - left - offsetX, mouseY - top - offsetY, s);
        }

        if (this.field_85045_v != null) {
            // Linear move over 100 ms: after 50 ms progress is 0.5, the stack halfway from the
            // release point to the slot. At 1.0 field_85045_v is cleared, so that frame is the
            // last one that draws it.
            float progress = (float) (Minecraft.func_71386_F() - this.field_85046_u) / 100.0F;

            if (progress >= 1.0F) {
                progress = 1.0F;
                this.field_85045_v = null;
            }

            // The slot is drawn at twice its coordinates.
            int deltaX = this.field_85047_t.field_75223_e * 2 - this.field_85049_r;
            int deltaY = this.field_85047_t.field_75221_f * 2 - this.field_85048_s;
            int returnX = this.field_85049_r + (int) (deltaX * progress);
            int returnY = this.field_85048_s + (int) (deltaY * progress);
            this.func_85044_b(this.field_85045_v, returnX, returnY, null);
        }

        GL11.glPopMatrix();

        // The tooltip is shown only when the hand is empty and the hovered slot holds an item, and
        // it is drawn after the pop so it uses raw screen coordinates.
        if (inventoryplayer.func_70445_o() == null && this.field_82320_o != null && this.field_82320_o.func_75216_d()) {
            ItemStack itemstack1 = this.field_82320_o.func_75211_c();
            this.func_74184_a(itemstack1, mouseX, mouseY);
        }

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        RenderHelper.func_74519_b();

        // Saved last, so func_74192_a sees this position during the next frame.
        this.mouseX = mouseX;
        this.mouseY = mouseY;
    }

    @Override
    protected void func_74185_a(float partialTicks, int mouseX, int mouseY) {
        // Layers are drawn in this order, so each later one covers the earlier ones: background,
        // stars, item line, grade line, orbiting bauble, then the level and chance text.
        Util.drawResource(BACKGROUND_RESOURCE, this.field_74198_m, this.field_74197_n, this.field_74194_b, this.field_74195_c);

        // items and line

        this.renderStars(partialTicks);
        this.renderItemLine();
        this.renderGradeLine();
        this.renderBaubles();

        this.renderLevel();
        this.renderChance();
    }

    private void renderStars(float partialTicks) {
        GL11.glPushMatrix();  // begin

        // Both sums land on whole numbers: the center is field_74198_m + 264 and field_74197_n +
        // 84, and x, y is the top-left of a 120-pixel square around it.
        float x = this.field_74198_m + 263.5f - 60.0f + 0.5f;
        float y = this.field_74197_n + 83.5f - 60.0f + 0.5f;
        float offsetX = x + 60.0F;
        float offsetY = y + 60.0F;

        GL11.glTranslatef(offsetX, offsetY, this.field_73735_i);
        // The whole star group turns about its center by 360 times the star_rotation value; for
        // example, 0.25 turns it 90 degrees.
        GL11.glRotatef(360.0f * this.animationMap.get("star_rotation").getValue(), 0.0f, 0.0f, 1.0f);
        GL11.glTranslatef(-offsetX, -offsetY, -this.field_73735_i);

        float value = this.animationMap.get("star_spawn").getValue();

        // The first star stays at the group angle, and the second turns with star_spawn up to 45
        // degrees, so at value 0 the two overlap exactly.
        this.renderWithRotation(offsetX, offsetY, 0.0f);
        this.renderWithRotation(offsetX, offsetY, 45.0f * value);

        GL11.glPopMatrix();  // end
    }

    private void renderWithRotation(float offsetX, float offsetY, float rotation) {
        GL11.glPushMatrix();  // begin

        GL11.glTranslatef(offsetX, offsetY, this.field_73735_i);
        GL11.glRotatef(rotation, 0.0F, 0.0F, 1.0F);
        GL11.glTranslatef(-offsetX, -offsetY, -this.field_73735_i);

        // Results other than 0 and 1, such as the -1 set by onSlotChanged, leave the star in
        // defaultColor.
        int result = ((ContainerDeSharpening) this.field_74193_d).getResult();
        ColorContainer colorContainer = result == 0 ? this.greenColor : result == 1 ? this.redColor : this.defaultColor;

        Util.drawResource(STAR_RESOURCE, offsetX - 60.0f, offsetY - 60.0f, 120.0F, 120.0F, colorContainer);

        GL11.glPopMatrix();  // end
    }

    private void renderItemLine() {
        // A value of 0 draws nothing; otherwise the line grows right from field_74198_m + 148 by
        // 71 * value, so 0.5 gives 35.5 pixels, and a large bauble rides on its moving end.
        float value = this.animationMap.get("item_line").getValue();

        if (value != 0.0f) {
            float x = this.field_74198_m + 148.0f;
            float y = this.field_74197_n + 83.5f;
            float offsetX = x + 71.0f * value;

            ColorContainer colorContainer = this.grayColor;

            Util.drawRect(x, y, offsetX, y + 1.0f, colorContainer);

            // The bauble takes the result color only once the value is exactly 1.0, so it stays
            // gray while the line is still growing.
            if (value == 1.0f) {
                int result = ((ContainerDeSharpening) this.field_74193_d).getResult();
                if (result == 0) colorContainer = this.greenColor;
                else if (result == 1) colorContainer = this.redColor;
            }

            Util.drawResource(BAUBLE_LARGE_RESOURCE, offsetX - 4.0f, y + 0.5f - 4.0f, 8.0f, 8.0F, colorContainer);
        }
    }

    private void renderGradeLine() {
        // The line is drawn while slots 0 and 2 both hold items, and also while either grade
        // animation is enabled, so the shrinking animation can finish after an item is removed.
        if ((this.field_74193_d.func_75139_a(0).func_75216_d() && this.field_74193_d.func_75139_a(2).func_75216_d()) || this.animationMap.get("grade_rotated_line").isEnabled() || this.animationMap.get("grade_line").isEnabled()) {
            float value = this.animationMap.get("grade_rotated_line").getValue();
            float x = this.field_74198_m + 148.0f;
            float y = this.field_74197_n + 83.5f;
            // The diagonal starts where the item line starts and grows up and to the right; at
            // value 1 it ends at field_74198_m + 170, field_74197_n + 62, where the middle bauble
            // sits.
            float offsetX = 22.0f * value;
            float offsetY = 21.5f * value;

            ColorContainer colorContainer = this.grayColor;

            Util.drawResource(LINE_RESOURCE, x, y - offsetY, offsetX, offsetY, colorContainer);
            Util.drawResource(BAUBLE_MIDDLE_RESOURCE, x + offsetX - 3.0f, y - offsetY - 3.0f, 6.0f, 6.0f, colorContainer);

            value = this.animationMap.get("grade_line").getValue();

            if (value != 0.0f) {
                x += offsetX;
                y -= offsetY;
                // The horizontal part starts at the diagonal's end and grows right by 55.5 *
                // value, reaching field_74198_m + 225.5 at value 1, and a small bauble rides on
                // its end.
                offsetX = 55.5f * value;
                float offsetXValue = x + offsetX;

                Util.drawRect(x, y - 0.5f, offsetXValue, y - 0.5f + 1.0f, colorContainer);

                if (value == 1.0f) {
                    int result = ((ContainerDeSharpening) this.field_74193_d).getResult();
                    if (result == 0) colorContainer = this.greenColor;
                    else if (result == 1) colorContainer = this.redColor;
                }

                Util.drawResource(BAUBLE_SMALL_RESOURCE, offsetXValue - 2.0f, y - 2.0f, 4.0f, 4.0f, colorContainer);
            }
        }
    }

    /**
     * The bauble circles the point field_74198_m + 119.5, field_74197_n + 84 at radius 28; since
     * screen y grows downward, 90 degrees puts it straight below the center.
     */
    private void renderBaubles() {
        float x = this.field_74198_m + 119.5f;
        float y = this.field_74197_n + 84.0f;
        float angle;

        Animation baubleOnItem = this.animationMap.get("bauble_on_item");

        // While bauble_on_item is enabled, the bauble swings between 105 degrees (value 0) and 75
        // degrees (value 1); otherwise the progress animation sweeps it from 90 to 360 degrees.
        if (baubleOnItem.isEnabled()) {
            float value = baubleOnItem.getValue();
            angle = (float) Math.toRadians(105.0f - 30.0f * value);
        } else {
            float value = this.animationMap.get("bauble_on_item_with_progress").getValue();
            // At value 1 the angle is 360 degrees, which puts the bauble at field_74198_m + 147.5,
            // field_74197_n + 84, right at the start of the item line that onSlotChanged starts
            // next.
            angle = (float) Math.toRadians(90.0f + 270.0f * value);
        }

        float radius = 28.0f;

        GL11.glPushMatrix();
        GL11.glTranslated(radius * Math.cos(angle), radius * Math.sin(angle), 0.0D);

        Util.drawResource(BAUBLE_LARGE_RESOURCE, x - 4.0f, y - 4.0f, 8.0f, 8.0F, this.grayColor);

        GL11.glPopMatrix();
    }

    private void renderLevel() {
        // A level of -1 hides the number; otherwise it is centered on field_74198_m + 72 by
        // subtracting half its width, in the same color as grayColor (0x8A8D93 is 138, 141, 147).
        int level = ((ContainerDeSharpening) this.field_74193_d).getLevel();

        if (level != -1) {
            float x = this.field_74198_m + 63.0f + 9.0f;
            float y = this.field_74197_n + 29.0f + 9.0f;
            String string = Integer.toString(level);
            FontRenderer font = Main.INSTANCE.getFont20Renderer();
            font.drawString(string, x - font.getStringWidth(string) / 2.0f, y - 4.0f, 0x8A8D93);
        }
    }

    private void renderChance() {
        // A chance of 0 hides the text; any other value is shown with a percent sign, centered on
        // field_74198_m + 194.5.
        int chance = ((ContainerDeSharpening) this.field_74193_d).getChance();

        if (chance != 0) {
            float x = this.field_74198_m + 170.0f + 24.5f;
            float y = this.field_74197_n + 63.5f + 10.0f;
            String string = chance + "%";
            FontRenderer font = Main.INSTANCE.getFont16Renderer();
            font.drawString(string, x - font.getStringWidth(string) / 2.0f, y - 4.0f, 0x8A8D93);
        }
    }

    // drawSlotInventory

    protected void func_74192_a(Slot slot) {
        // The matrix already holds the field_74198_m/field_74197_n translation, so after doubling,
        // a slot at (x, y) appears at field_74198_m + 2x, field_74197_n + 2y and is 32 px wide.
        // The hover test rebuilds those bounds; for example, x = 10 covers field_74198_m + 20 to +
        // 52.
        float scale = 2.0f;

        GL11.glPushMatrix();  // begin

        GL11.glScalef(scale, scale, scale);

        int slotX = slot.field_75223_e;
        int slotY = slot.field_75221_f;
        ItemStack itemstack = slot.func_75211_c();
        // The z level is raised to 100 for the icon and item drawing and set back to 0 at the end,
        // so drawing that follows is not lifted with it.
        this.field_73735_i = 100.0f;
        GuiContainer.field_74196_a.field_77023_b = 100.0f;

        if (itemstack == null) {
            Icon icon = slot.func_75212_b();

            if (icon != null) {
                GL11.glDisable(GL11.GL_LIGHTING);
                this.field_73882_e.func_110434_K().func_110577_a(TextureMap.field_110576_c);
                this.func_94065_a(slotX, slotY, icon, 16, 16);
                GL11.glEnable(GL11.GL_LIGHTING);
            }
        }

        // The hover test uses the mouse position saved by the previous draw, not the one passed to
        // func_73863_a.
        if (this.func_74188_c(this.field_74198_m + MathHelper.func_76128_c(slotX * scale), this.field_74197_n + MathHelper.func_76128_c(slotY * scale), MathHelper.func_76128_c(16.0d * scale), MathHelper.func_76128_c(16.0d * scale), this.mouseX, this.mouseY)) {
            this.field_82320_o = slot;
            // The highlight uses unscaled slot coordinates because the matrix is scaled, and it is
            // drawn before the item so the item shows on top.
            this.func_73734_a(slotX, slotY, slotX + 16, slotY + 16, -2130706433);
        }

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GuiContainer.field_74196_a.func_82406_b(this.field_73886_k, this.field_73882_e.func_110434_K(), itemstack, slotX, slotY);
        GuiContainer.field_74196_a.func_94148_a(this.field_73886_k, this.field_73882_e.func_110434_K(), itemstack, slotX, slotY, null);
        GuiContainer.field_74196_a.field_77023_b = 0.0f;
        this.field_73735_i = 0.0f;

        GL11.glPopMatrix();
    }

    @Override
    protected void func_85044_b(ItemStack itemstack, int x, int y, String string) {
        // Callers pass coordinates for the doubled view, and they are halved here before the
        // doubling scale undoes that; the int cast truncates, so x = 31 becomes 15 and is drawn at
        // 30.
        float scale = 2.0f;

        GL11.glPushMatrix();

        GL11.glScalef(scale, scale, scale);

        x = (int) (x / scale);
        y = (int) (y / scale);

        super.func_85044_b(itemstack, x, y, string);

        GL11.glPopMatrix();
    }

    // isMouseOverSlot

    public boolean func_74186_a(Slot slot, int mouseX, int mouseY) {
        // Always false, so the parent's own hover path never matches a slot; hover and hit testing
        // go through func_74188_c with doubled bounds instead.
        return false;
    }

    protected boolean func_74188_c(int x, int y, int width, int height, int pointX, int pointY) {
        return Util.isPointInRegion(x, y, width, height, pointX, pointY);
    }

    // getSlotAtPosition

    protected Slot func_74187_b(int mouseX, int mouseY) {
        // Returns the first slot in list order whose 32-pixel doubled box contains the point, or
        // null when none does; every mouse handler here finds its slot through this method.
        float scale = 2.0f;

        for (int index = 0; index < this.field_74193_d.field_75151_b.size(); ++index) {
            Slot slot = (Slot) this.field_74193_d.field_75151_b.get(index);

            if (this.func_74188_c(this.field_74198_m + MathHelper.func_76128_c(slot.field_75223_e * scale), this.field_74197_n + MathHelper.func_76128_c(slot.field_75221_f * scale), MathHelper.func_76128_c(16.0d * scale), MathHelper.func_76128_c(16.0d * scale), mouseX, mouseY)) {
                return slot;
            }
        }

        return null;
    }

    // mouseClicked

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // Only a press on a button goes to the parent. Its own slot handling finds no slot on this
        // screen, so it would take any other press a second time and record it as the last press
        // that the double-click test below compares with.
        for (Object object : this.field_73887_h) {
            if (((GuiButton) object).func_73736_c(this.field_73882_e, mouseX, mouseY)) {
                super.func_73864_a(mouseX, mouseY, mouseButton);
                return;
            }
        }

        // pickBlock lets a button that is neither 0 nor 1 still reach the slot branch below.
        boolean pickBlock = mouseButton == this.field_73882_e.field_71474_y.field_74322_I.field_74512_d + 100;
        Slot slot = this.func_74187_b(mouseX, mouseY);
        long time = Minecraft.func_71386_F();
        // A double click needs the same slot (or null both times), the same button, and less than
        // 250 since the previous press; func_73879_b consumes this flag on release.
        this.field_94074_J = this.field_94072_H == slot && time - this.field_94070_G < 250L && this.field_94073_I == mouseButton;
        this.field_94068_E = false;

        if (mouseButton == 0 || mouseButton == 1 || pickBlock) {
            int left = this.field_74198_m;
            int top = this.field_74197_n;
            // The panel spans 352 by 338 from its corner; the right and bottom edges themselves
            // count as outside.
            boolean outside = mouseX < left || mouseY < top || mouseX >= left + this.field_74194_b || mouseY >= top + this.field_74195_c;
            int slotNumber = -1;

            if (slot != null) slotNumber = slot.field_75222_d;

            // -999 marks a press outside the panel and overrides any slot found there.
            if (outside) slotNumber = -999;

            // With field_85185_A set, a press outside the panel with an empty hand calls
            // func_71373_a with null and handles nothing else.
            if (this.field_73882_e.field_71474_y.field_85185_A && outside && this.field_73882_e.field_71439_g.field_71071_by.func_70445_o() == null) {
                this.field_73882_e.func_71373_a(null);
                return;
            }

            // A press inside the panel that hits no slot leaves slotNumber at -1 and does nothing
            // except update the double-click record.
            if (slotNumber != -1) {
                if (this.field_73882_e.field_71474_y.field_85185_A) {
                    // In this mode a press only records the source slot; the actual clicks happen
                    // on drag or release.
                    if (slot != null && slot.func_75216_d()) {
                        this.field_85051_p = slot;
                        this.field_85050_q = null;
                        this.field_90018_r = mouseButton == 1;
                    } else this.field_85051_p = null;
                } else if (!this.field_94076_q) {
                    // With an empty hand the click is sent right away, and field_94068_E is set so
                    // the matching release is swallowed.
                    if (this.field_73882_e.field_71439_g.field_71071_by.func_70445_o() == null) {
                        if (mouseButton == this.field_73882_e.field_71474_y.field_74322_I.field_74512_d + 100) {
                            this.func_74191_a(slot, slotNumber, mouseButton, 3);
                        } else {
                            // Shift is ignored outside the panel.
                            boolean shift = slotNumber != -999 && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));
                            byte mode = 0;

                            if (shift) {
                                this.field_94075_K = slot != null && slot.func_75216_d() ? slot.func_75211_c() : null;
                                mode = 1;
                            } else if (slotNumber == -999) mode = 4;

                            this.func_74191_a(slot, slotNumber, mouseButton, mode);
                        }

                        this.field_94068_E = true;
                    } else {
                        // While holding a stack, a press starts spreading: the slot set is emptied
                        // and field_94071_C is 0 for the left button or 1 for the right; nothing
                        // is sent until release.
                        this.field_94076_q = true;
                        this.field_94067_D = mouseButton;
                        this.field_94077_p.clear();

                        if (mouseButton == 0) this.field_94071_C = 0;
                        else if (mouseButton == 1) this.field_94071_C = 1;
                    }
                }
            }
        }

        // The last press is recorded only after the double-click test above has read the previous
        // one.
        this.field_94072_H = slot;
        this.field_94070_G = time;
        this.field_94073_I = mouseButton;
    }

    // mouseClickMove

    @Override
    public void func_85041_a(int mouseX, int mouseY, int button, long timeSinceLastClick) {
        Slot slot = this.func_74187_b(mouseX, mouseY);
        ItemStack itemstack = this.field_73882_e.field_71439_g.field_71071_by.func_70445_o();

        if (this.field_85051_p != null && this.field_73882_e.field_71474_y.field_85185_A) {
            if (button == 0 || button == 1) {
                if (this.field_85050_q == null) {
                    // The first move off the source slot starts carrying a func_77946_l result of
                    // its stack.
                    if (slot != this.field_85051_p) this.field_85050_q = this.field_85051_p.func_75211_c().func_77946_l();
                } else if (this.field_85050_q.field_77994_a > 1 && slot != null && Container.func_94527_a(slot, this.field_85050_q, false)) {
                    long time = Minecraft.func_71386_F();

                    // Resting on one target for more than 500 sends three clicks that pick up the
                    // source, drop a single item with the right button and put the rest back; then
                    // the timer is set 750 ahead, so the next drop needs 1250 more.
                    if (this.field_92033_y == slot) {
                        if (time - this.field_92032_z > 500L) {
                            this.func_74191_a(this.field_85051_p, this.field_85051_p.field_75222_d, 0, 0);
                            this.func_74191_a(slot, slot.field_75222_d, 1, 0);
                            this.func_74191_a(this.field_85051_p, this.field_85051_p.field_75222_d, 0, 0);
                            this.field_92032_z = time + 750L;
                            --this.field_85050_q.field_77994_a;
                        }
                    } else {
                        this.field_92033_y = slot;
                        this.field_92032_z = time;
                    }
                }
            }
        } else if (this.field_94076_q && slot != null && itemstack != null && itemstack.field_77994_a > this.field_94077_p.size() && Container.func_94527_a(slot, itemstack, true) && slot.func_75214_a(itemstack) && this.field_74193_d.func_94531_b(slot)) {
            this.field_94077_p.add(slot);
            this.updateRemainingCount();
        }
    }

    /**
     * The remainder starts at the held count, and for each collected slot func_94525_a fills a
     * fresh copy, which is clamped to func_77976_d and then to the slot's func_75219_a; the amount
     * added beyond the slot's current count is subtracted.
     */
    private void updateRemainingCount() {
        ItemStack itemstack = this.field_73882_e.field_71439_g.field_71071_by.func_70445_o();

        if (itemstack != null && this.field_94076_q) {
            this.field_94069_F = itemstack.field_77994_a;

            Iterator iterator = this.field_94077_p.iterator();

            while (iterator.hasNext()) {
                Slot slot = (Slot) iterator.next();
                ItemStack itemstack1 = itemstack.func_77946_l();
                int i = slot.func_75211_c() == null ? 0 : slot.func_75211_c().field_77994_a;
                Container.func_94525_a(this.field_94077_p, this.field_94071_C, itemstack1, i);

                // For example, a result of 70 with func_77976_d of 64 becomes 64 before the slot
                // limit is applied.
                if (itemstack1.field_77994_a > itemstack1.func_77976_d()) itemstack1.field_77994_a = itemstack1.func_77976_d();

                if (itemstack1.field_77994_a > slot.func_75219_a()) itemstack1.field_77994_a = slot.func_75219_a();

                this.field_94069_F -= itemstack1.field_77994_a - i;
            }
        }
    }

    // mouseMovedOrUp

    @Override
    public void func_73879_b(int mouseX, int mouseY, int button) {
        Slot slot = this.func_74187_b(mouseX, mouseY);
        int left = this.field_74198_m;
        int top = this.field_74197_n;
        // Built the same way as in func_73864_a, so the same press and release positions map to
        // the same slot numbers.
        boolean outside = mouseX < left || mouseY < top || mouseX >= left + this.field_74194_b || mouseY >= top + this.field_74195_c;
        int slotNumber = -1;

        if (slot != null) slotNumber = slot.field_75222_d;

        if (outside) slotNumber = -999;

        // A double click with the left button on a slot that func_94530_a accepts is finished here
        // instead of as a normal release.
        if (this.field_94074_J && slot != null && button == 0 && this.field_74193_d.func_94530_a(null, slot)) {
            if (GuiScreen.func_73877_p()) {
                // With func_73877_p true, each slot of the same inventory that can be taken from,
                // holds an item and accepts field_94075_K gets a mode 1 click.
                if (slot != null && slot.field_75224_c != null && this.field_94075_K != null) {
                    Iterator iterator = this.field_74193_d.field_75151_b.iterator();

                    while (iterator.hasNext()) {
                        Slot slot1 = (Slot) iterator.next();

                        if (slot1 != null && slot1.func_82869_a(this.field_73882_e.field_71439_g) && slot1.func_75216_d() && slot1.field_75224_c == slot.field_75224_c && Container.func_94527_a(slot1, this.field_94075_K, true)) {
                            this.func_74191_a(slot1, slot1.field_75222_d, button, 1);
                        }
                    }
                }
            } else this.func_74191_a(slot, slotNumber, button, 6);

            // Clearing the flag and the press time stops a third quick press from counting as
            // another double click.
            this.field_94074_J = false;
            this.field_94070_G = 0L;
        } else {
            // Releasing a different button from the one that started the spread cancels it without
            // sending anything, and the flag makes the next release be ignored too.
            if (this.field_94076_q && this.field_94067_D != button) {
                this.field_94076_q = false;
                this.field_94077_p.clear();
                this.field_94068_E = true;
                return;
            }

            // Swallows the release that belongs to a press already handled in func_73864_a.
            if (this.field_94068_E) {
                this.field_94068_E = false;
                return;
            }

            if (this.field_85051_p != null && this.field_73882_e.field_71474_y.field_85185_A) {
                if (button == 0 || button == 1) {
                    if (this.field_85050_q == null && slot != this.field_85051_p) this.field_85050_q = this.field_85051_p.func_75211_c();

                    boolean canPlace = Container.func_94527_a(slot, this.field_85050_q, false);

                    // Placing sends source pickup, target drop and, if something is still held, a
                    // return to the source; the leftover then animates back through the fields
                    // drawn in func_73863_a.
                    if (slotNumber != -1 && this.field_85050_q != null && canPlace) {
                        this.func_74191_a(this.field_85051_p, this.field_85051_p.field_75222_d, button, 0);
                        this.func_74191_a(slot, slotNumber, 0, 0);

                        if (this.field_73882_e.field_71439_g.field_71071_by.func_70445_o() != null) {
                            this.func_74191_a(this.field_85051_p, this.field_85051_p.field_75222_d, button, 0);
                            this.field_85049_r = mouseX - left;
                            this.field_85048_s = mouseY - top;
                            this.field_85047_t = this.field_85051_p;
                            this.field_85045_v = this.field_85050_q;
                            this.field_85046_u = Minecraft.func_71386_F();
                        } else this.field_85045_v = null;
                    } else if (this.field_85050_q != null) {
                        this.field_85049_r = mouseX - left;
                        this.field_85048_s = mouseY - top;
                        this.field_85047_t = this.field_85051_p;
                        this.field_85045_v = this.field_85050_q;
                        this.field_85046_u = Minecraft.func_71386_F();
                    }

                    this.field_85050_q = null;
                    this.field_85051_p = null;
                }
            } else if (this.field_94076_q && !this.field_94077_p.isEmpty()) {
                // Commits the spread as a mode 5 sequence: stage 0 to start, stage 1 for each
                // collected slot, and stage 2 to finish, each combined with field_94071_C by
                // func_94534_d.
                this.func_74191_a(null, -999, Container.func_94534_d(0, this.field_94071_C), 5);
                Iterator iterator1 = this.field_94077_p.iterator();

                while (iterator1.hasNext()) {
                    Slot slot2 = (Slot) iterator1.next();
                    this.func_74191_a(slot2, slot2.field_75222_d, Container.func_94534_d(1, this.field_94071_C), 5);
                }

                this.func_74191_a(null, -999, Container.func_94534_d(2, this.field_94071_C), 5);
            } else if (this.field_73882_e.field_71439_g.field_71071_by.func_70445_o() != null) {
                if (button == this.field_73882_e.field_71474_y.field_74322_I.field_74512_d + 100) this.func_74191_a(slot, slotNumber, button, 3);
                else {
                    boolean shift = slotNumber != -999 && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));

                    if (shift) this.field_94075_K = slot != null && slot.func_75216_d() ? slot.func_75211_c() : null;

                    this.func_74191_a(slot, slotNumber, button, shift ? 1 : 0);
                }
            }
        }

        // With an empty hand the press time is reset, so the next press cannot pair with an
        // earlier one into a double click.
        if (this.field_73882_e.field_71439_g.field_71071_by.func_70445_o() == null) this.field_94070_G = 0L;

        // Every path that reaches this point ends spreading, including one that just committed.
        this.field_94076_q = false;
    }

    protected void func_73875_a(GuiButton button) {
        if (button.field_73741_f == 0) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

            try {
                // The payload is the single int 5, the same id readData checks for in the reply;
                // flushing before toByteArray makes sure the int is in the array.
                dataOutputStream.writeInt(5);
                dataOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Packet packet = new Packet250CustomPayload("sharpening", byteArrayOutputStream.toByteArray());
            this.field_73882_e.func_71391_r().func_72552_c(packet);
        }
    }

    @Override
    public void func_73874_b() {
        super.func_73874_b();
        // Clearing the flag makes the ticker thread leave its loop after at most one more 25 ms
        // sleep and pass.
        this.opened = false;
    }

    /**
     * Reacts by slot number: 0 and 2 drive the animations, while 2 and 3 reset the result when
     * they become empty.
     */
    public void onSlotChanged(Slot slot) {
        if (slot.field_75222_d == 0) {
            // A change in slot 0 animates only while slot 2 holds an item; placing starts the
            // button and the diagonal, with the horizontal part chained after it, and removing
            // plays them back in reverse order.
            if (this.field_74193_d.func_75139_a(2).func_75216_d()) {
                if (slot.func_75216_d()) {
                    this.getAnimation("button").start();

                    this.getAnimation("grade_rotated_line").startWithCallback(() -> this.getAnimation("grade_line").start());
                } else {
                    this.getAnimation("button").end(true);

                    this.getAnimation("grade_rotated_line").clear();
                    this.getAnimation("grade_line").endWithCallback(() -> this.getAnimation("grade_rotated_line").end(true));
                }
            }
        } else if (slot.field_75222_d == 1) {
            if (this.field_74193_d.func_75139_a(2).func_75216_d()) {
            }
        } else if (slot.field_75222_d == 2) {
            // An item in slot 2 brings in the stars, stops the idle swing and sweeps the bauble
            // round before the item line grows; the grade line and button follow only if slot 0 is
            // filled.
            if (slot.func_75216_d()) {
                this.getAnimation("star_spawn").start();

                this.getAnimation("bauble_on_item").end();
                this.getAnimation("item_line").clear();
                this.getAnimation("bauble_on_item_with_progress").clear();
                this.getAnimation("bauble_on_item_with_progress").startWithCallback(() -> this.getAnimation("item_line").start());

                if (this.field_74193_d.func_75139_a(0).func_75216_d()) {
                    this.getAnimation("grade_rotated_line").startWithCallback(() -> this.getAnimation("grade_line").start());
                }

                // The button animation is started only when it is not already at 1.0, so a filled
                // slot 0 does not restart it from the beginning.
                if (this.field_74193_d.func_75139_a(0).func_75216_d() && this.getAnimation("button").getValue() != 1.0f) {
                    this.getAnimation("button").start();
                }
            } else {
                // The result is cleared only when slot 3 is empty too, so the stars keep their
                // result color while slot 3 still holds an item.
                if (!this.field_74193_d.func_75139_a(3).func_75216_d()) {
                    ((ContainerDeSharpening) this.field_74193_d).setResult(-1);
                }

                this.getAnimation("star_spawn").end(true);
                this.getAnimation("button").end(true);

                if (this.field_74193_d.func_75139_a(0).func_75216_d()) {
                    this.getAnimation("grade_rotated_line").clear();
                    this.getAnimation("grade_line").endWithCallback(() -> this.getAnimation("grade_rotated_line").end(true));
                }

                this.getAnimation("bauble_on_item_with_progress").clear();
                // Reverse chain: the item line shrinks first, then the progress bauble goes back,
                // and finally the idle swing restarts at 0.5, the angle where the progress bauble
                // stopped.
                this.getAnimation("item_line").endWithCallback(() ->
                        this.getAnimation("bauble_on_item_with_progress").endWithCallback(() ->
                                this.getAnimation("bauble_on_item").setValue(0.5f).start()));
            }
        } else if (slot.field_75222_d == 3) {
            // Emptying slot 3 always clears the result, whatever slot 2 holds.
            if (!slot.func_75216_d()) {
                ((ContainerDeSharpening) this.field_74193_d).setResult(-1);
            }
        }
    }

    /**
     * Message layout: an int id; for id 5, three blocks, each an int count followed by that many
     * readUTF strings, filling the de-grade, item and exclude lists in that order; other ids read
     * only the id.
     */
    public void readData(DataInputStream dataInputStream) throws IOException {
        int id = dataInputStream.readInt();

        if (id == 5) {
            ContainerDeSharpening containerDeSharpening = (ContainerDeSharpening) this.field_74193_d;

            List<String> degrades = containerDeSharpening.getDeGrades();
            // Each list is cleared before its block is read, so a message replaces the old
            // contents; a count of 0 or less leaves the list empty, and an IOException part way
            // through leaves the later lists as they were.
            degrades.clear();
            int length = dataInputStream.readInt();

            for (int i = 0; i < length; i++) {
                degrades.add(dataInputStream.readUTF());
            }

            List<String> items = containerDeSharpening.getItems();
            items.clear();
            length = dataInputStream.readInt();

            for (int i = 0; i < length; i++) {
                items.add(dataInputStream.readUTF());
            }

            List<String> excludes = containerDeSharpening.getExcludes();
            excludes.clear();
            length = dataInputStream.readInt();

            for (int i = 0; i < length; i++) {
                excludes.add(dataInputStream.readUTF());
            }
        }
    }

}
