/*
 * Draws and drives a sharpening screen. It shows a background, a turning star, lines and baubles
 * that grow as slots fill, and level and chance text read from ContainerSharpening, with every
 * slot and held stack drawn at twice its size. A thread started in the constructor steps every
 * Animation in animationMap about every 25 ms until b() clears the opened flag; the draw methods
 * only read animation values. c() keeps a per-slot copy and calls onSlotChanged on a change, which
 * starts, ends or chains animations for slots 0 to 3. Press, drag and release are overridden so
 * hit tests use the doubled slot bounds, and readData fills the container's string lists from a
 * packet with id 4.
 */
package com.github.garlatra.sharpening.client.gui;

import com.github.garlatra.sharpening.Main;
import com.github.garlatra.sharpening.client.gui.elements.GuiButtonSharp;
import com.github.garlatra.sharpening.client.gui.font.FontRenderer;
import com.github.garlatra.sharpening.client.gui.util.Animation;
import com.github.garlatra.sharpening.client.gui.util.ColorContainer;
import com.github.garlatra.sharpening.client.gui.util.Util;
import com.github.garlatra.sharpening.containers.ContainerSharpening;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.a;
import unnamed.att;
import unnamed.atv;
import unnamed.aut;
import unnamed.awe;
import unnamed.awy;
import unnamed.bik;
import unnamed.bjo;
import unnamed.bma;
import unnamed.ea;
import unnamed.ey;
import unnamed.ls;
import unnamed.ms;
import unnamed.ud;
import unnamed.uf;
import unnamed.uy;
import unnamed.we;
import unnamed.ye;

/**
 * Every cast of super.e to ContainerSharpening needs the screen to be built with that container
 * type; any other container throws ClassCastException on the first draw or slot change.
 */
public class GuiContainerSharpening extends awy {

    /**
     * Texture locations in the sharpening domain. Each one is drawn through Util.drawResource and
     * tinted by a ColorContainer.
     */
    private static final bjo BACKGROUND = new bjo("sharpening", "textures/gui/background.png");
    private static final bjo STAR = new bjo("sharpening", "textures/gui/star.png");

    /**
     * The three bauble sizes are drawn at 8x8, 6x6 and 4x4 pixels, and each draw subtracts half
     * the size to centre the bauble on its point.
     */
    private static final bjo BAUBLE_LARGE = new bjo("sharpening", "textures/gui/bauble_large.png");
    private static final bjo BAUBLE_MIDDLE = new bjo("sharpening", "textures/gui/bauble_middle.png");
    private static final bjo BAUBLE_SMALL = new bjo("sharpening", "textures/gui/bauble_small.png");

    /**
     * LINE is stretched upward for the grade line and LINE_FLIP downward for the bonus line, both
     * from the same left anchor.
     */
    private static final bjo LINE = new bjo("sharpening", "textures/gui/line.png");
    private static final bjo LINE_FLIP = new bjo("sharpening", "textures/gui/line_flip.png");

    /**
     * Channels are on a 0 to 255 scale. The star uses green when getResult() is 0, red when it is
     * 1 and defaultColor otherwise; lines and baubles stay gray until their animation completes.
     */
    private final ColorContainer defaultColor = new ColorContainer(48F, 46F, 50F, 255F);
    private final ColorContainer grayColor = new ColorContainer(138F, 141F, 147F, 255F);
    private final ColorContainer redColor = new ColorContainer(255F, 39F, 16F, 255F);
    private final ColorContainer greenColor = new ColorContainer(33F, 119F, 15F, 255F);

    /**
     * The ticker thread iterates this map while the render thread reads it, hence the synchronized
     * wrapper. Keys are the fixed names below, and getAnimation returns null for any other name.
     */
    private final Map<String, Animation> animationMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * One entry per slot, sized once from the slot list at construction. c() compares index i with
     * slot i, so the slot list must not grow afterwards.
     */
    private final ye[] prevItemStacks;

    /**
     * Saved at the end of each draw. a(we) runs earlier in the next frame, so its hover test uses
     * the previous frame's mouse position.
     */
    private int mouseX;
    private int mouseY;

    /**
     * Volatile so the ticker thread sees the write made in b() on the GUI thread and leaves its
     * loop.
     */
    private volatile boolean opened = true;

    public GuiContainerSharpening(uy container) {
        super(container);

        // c and d act as the window width and height in the outside-window tests and in the
        // background draw, so the window is 352 by 338.
        super.c = 352;
        super.d = 338;

        this.prevItemStacks = new ye[container.c.size()];

        // Animations start here

        this.animationMap.put("star_rotation", new Animation(0.00125F, Animation.CycleType.RESET, true));
        // star_spawn turns the second star copy by up to 45 degrees, while star_rotation spins
        // both copies together.
        this.animationMap.put("star_spawn", new Animation(0.1F, Animation.CycleType.NONE));

        // Starts at 0.5 and rolls back and forth. renderBaubles maps it to 105 - 30 * value
        // degrees, so the bauble swings between 105 and 75 degrees and sits at 90 when the value
        // is 0.5.
        this.animationMap.put("bauble_on_item", new Animation(0.01F, Animation.CycleType.ROLLBACK, true).setValue(0.5F));
        // Mapped to 90 + 270 * value degrees, so one full run carries the bauble from straight
        // below the centre round to its right side at 360 degrees.
        this.animationMap.put("bauble_on_item_with_progress", new Animation(0.0375F, Animation.CycleType.NONE));

        this.animationMap.put("item_line", new Animation(0.075F, Animation.CycleType.NONE));

        // Each line has a rotated part and a straight part. onSlotChanged starts the straight part
        // from the rotated part's callback and ends them in the reverse order.
        this.animationMap.put("grade_rotated_line", new Animation(0.075F, Animation.CycleType.NONE));
        this.animationMap.put("bonus_rotated_line", new Animation(0.075F, Animation.CycleType.NONE));
        this.animationMap.put("grade_line", new Animation(0.075F, Animation.CycleType.NONE));
        this.animationMap.put("bonus_line", new Animation(0.075F, Animation.CycleType.NONE));

        this.animationMap.put("button", new Animation(0.1F, Animation.CycleType.NONE));

        // Animations ends here

        // Ticker

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleep between passes, in milliseconds; the real period is this plus the time
                // taken by the loop() calls.
                long speed = 25L;

                // Runs until opened is false. An exception from a loop() call is printed and the
                // next pass still runs.
                while (opened) {
                    try {
                        for (Animation animation : animationMap.values())
                            animation.loop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // An interrupt is swallowed, so interrupting the thread does not stop it; only
                    // clearing opened does.
                    try {
                        Thread.sleep(speed);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }, "Sharpening gui ticker").start();
    }

    public boolean canSharp() {
        return ((ContainerSharpening) super.e).isCanSharp();
    }

    /**
     * Returns null for a name that was not put in the constructor, and callers dereference the
     * result directly.
     */
    public Animation getAnimation(String name) {
        return animationMap.get(name);
    }

    /**
     * Rebuilds the button list on each call. a(aut) only acts for a button whose g is 0, and
     * onSlotChanged drives its "button" animation.
     */
    @Override
    public void A_() {
        super.A_();

        super.i.clear();

        int buttonWidth = 12;
        int buttonHeight = 12;

        super.i.add(new GuiButtonSharp(this, 0,
                super.g / 2,
                super.q + 127,
                buttonWidth, buttonHeight, "УСИЛИТЬ"));
    }

    /**
     * Each call compares every slot's current stack with the one stored for that index. When ye.b
     * returns false for the pair, the stored entry becomes itemStack.m(), or null for an empty
     * slot, and onSlotChanged runs once for that slot.
     */
    @Override
    public void c() {
        super.c();

        int length = this.prevItemStacks.length;

        for (int i = 0; i < length; i++) {
            ye prevItemStack = this.prevItemStacks[i];
            we slot = (we) super.e.c.get(i);
            ye itemStack = slot.d();

            if (!ye.b(prevItemStack, itemStack)) {
                prevItemStack = itemStack == null ? null : itemStack.m();

                this.prevItemStacks[i] = prevItemStack;
                this.onSlotChanged(slot);
            }
        }
    }

    /**
     * Draw order matters. The background and its animations come first, then the buttons with
     * lighting and depth test off, then the slots inside a matrix translated to the window's
     * top-left. The held or returning stack follows, and the tooltip comes last in screen
     * coordinates after the matrix is popped.
     */
    @Override
    public void a(int x, int y, float partialTicks) {
        e();

        int left = this.p;
        int top = this.q;

        // Render background etc

        a(partialTicks, x, y);

        // Render buttons

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);

        att.a();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        for (Object object : super.i) {
            aut button = ((aut) object);
            button.a(this.f, x, y);
        }

        att.c();

        // Render slots

        GL11.glPushMatrix();
        GL11.glTranslatef(left, top, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        // Cleared each frame so the hovered slot is recomputed; a(we) sets it again when the mouse
        // lies within a slot's doubled bounds.
        super.t = null;
        short lightU = 240;
        short lightV = 240;
        // Both light coordinates are set to 240 before the slots are drawn.
        bma.a(bma.b, (float) lightU, (float) lightV);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        for (int index = 0; index < super.e.c.size(); ++index) {
            we slot = (we) super.e.c.get(index);
            a(slot);

            if (a(slot, x, y) && slot.b()) {
                super.t = slot;
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glDisable(GL11.GL_DEPTH_TEST);

                int slotX = slot.h;
                int slotY = slot.i;
                a(slotX, slotY, slotX + 16, slotY + 16, -2130706433, -2130706433);

                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            }
        }

        GL11.glDisable(GL11.GL_LIGHTING);
        b(x, y);
        GL11.glEnable(GL11.GL_LIGHTING);

        ud inventoryplayer = ((uf) this.f.h).bn;
        // Shows super.w while it is set, otherwise the stack returned by the player's o().
        ye itemstack = super.w == null ? inventoryplayer.o() : super.w;

        if (itemstack != null) {
            float scale = 2;

            // With a scale of 2 the stack is offset 16 pixels left. It is offset 16 pixels up when
            // w is null and 32 when w is set.
            int offsetX = (int) (8.0F * scale);
            int offsetY = (int) ((super.w == null ? 8 : 16) * scale);

            String s = null;

            // When w is set and v is true, the shown count is ls.f of half of b. During a drag
            // over more than one slot, it is H from updateRemainingCount instead, and a zero count
            // gets a.o + "0" as its label.
            if (super.w != null && this.v) {
                itemstack = itemstack.m();
                itemstack.b = ls.f((float) itemstack.b / 2.0F);
            } else if (this.s && super.r.size() > 1) {
                itemstack = itemstack.m();
                itemstack.b = this.H;

                if (itemstack.b == 0) {
                    s = a.o + "0";
                }
            }

            // Coordinates are made relative to left and top because of the translate above; a(ye,
            // ...) then halves them for its doubled scale.
            a(itemstack, x - left - offsetX, y - top - offsetY, s);
        }

        if (this.B != null) {
            // A is the atv.F() value stored on release, so progress reaches 1 after 100 units. For
            // example, 50 elapsed gives 0.5. At 1 it is clamped and B is cleared, which ends the
            // animation.
            float progress = ((float) (atv.F() - this.A)) / 100.0F;

            if (progress >= 1.0F) {
                progress = 1.0F;
                this.B = null;
            }

            // The slot is drawn at twice its coordinates.
            int deltaX = this.z.h * 2 - this.x;
            // With z.h at 10 and x at 100, deltaX is 20 - 100 = -80. At progress 0.5, returnX is
            // 100 - 40 = 60.
            int deltaY = this.z.i * 2 - this.y;
            int returnX = this.x + (int) ((float) deltaX * progress);
            int returnY = this.y + (int) ((float) deltaY * progress);

            a(this.B, returnX, returnY, (String) null);
        }

        GL11.glPopMatrix();

        // The tooltip appears only when nothing is held and the hovered slot has a stack. It is
        // drawn after the pop, so it uses raw screen x and y.
        if (inventoryplayer.o() == null && super.t != null && super.t.e()) {
            ye hoveredStack = super.t.d();
            a(hoveredStack, x, y);
        }

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        att.b();

        // Kept for the next frame's hover test in a(we).
        this.mouseX = x;
        this.mouseY = y;
    }

    /**
     * The star is drawn before the lines, and the baubles and text after them, so later items
     * paint over earlier ones.
     */
    protected void a(float partialTicks, int x, int y) {
        Util.drawResource(BACKGROUND, this.p, this.q, this.c, this.d);

        renderStars(partialTicks);
        renderItemLine();
        renderGradeLine();
        renderBonusLine();

        renderBaubles();
        renderLevel();
        renderAnonymous();
        renderChance();
    }

    /**
     * The centre works out to (p + 264, q + 84): x is p + 263.5 - 60 + 0.5, and adding the radius
     * of 60 gives p + 264.
     */
    private void renderStars(float partialTicks) {
        GL11.glPushMatrix();

        float starRadius = 60F;

        float rotation = animationMap.get("star_rotation").getValue();
        float spawnScaling = animationMap.get("star_spawn").getValue();

        float x = this.p + 263.5F - starRadius + 0.5F;
        float y = this.q + 83.5F - starRadius + 0.5F;

        float cX = x + starRadius;
        float cY = y + starRadius;

        // Continuous rotation around the center

        GL11.glTranslatef(cX, cY, this.n);
        // A star_rotation value of 0.25 turns both copies 90 degrees about the centre; the
        // translate pair moves the pivot to that centre.
        GL11.glRotatef(360F * rotation, 0.0F, 0.0F, 1.0F);
        GL11.glTranslatef(-cX, -cY, -this.n);

        // Spawn animation

        renderWithRotation(cX, cY, 0.0F);
        // At spawn 0 both copies overlap. At spawn 1 the second is turned 45 degrees against the
        // first.
        renderWithRotation(cX, cY, 45F * spawnScaling);

        GL11.glPopMatrix();
    }

    /**
     * Draws one 120x120 star centred on (x, y), turned by rotation about that point and coloured
     * from the container's result.
     */
    private void renderWithRotation(float x, float y, float rotation) {
        GL11.glPushMatrix();

        float starSpawnAnimationRadius = 60F;
        float starSize = 120F;

        // Rotate around the center

        GL11.glTranslatef(x, y, this.n);
        GL11.glRotatef(rotation, 0.0F, 0.0F, 1.0F);
        GL11.glTranslatef(-x, -y, -this.n);

        int result = ((ContainerSharpening) super.e).getResult();

        // Result 0 gives green and result 1 red; any other value, including -1 set in
        // onSlotChanged, gives the default colour.
        ColorContainer colorContainer = (result == 0) ? this.greenColor : (result == 1) ? this.redColor : this.defaultColor;

        Util.drawResource(
                STAR,
                x - starSpawnAnimationRadius,
                y - starSpawnAnimationRadius,
                starSize, starSize, colorContainer);

        GL11.glPopMatrix();
    }

    /**
     * The gray line grows from p + 148 to the right by 71 * value, so a value of 0.5 gives 35.5
     * pixels. A large bauble rides its end and takes the result colour only once the value is 1.
     */
    private void renderItemLine() {
        float completeValue = this.animationMap.get("item_line").getValue();

        if (completeValue != 0) {
            float maxWidth = 71F;
            float maxEnd = maxWidth * completeValue;

            float x = this.p + 148;
            float y = this.q + 83 + 0.5F;

            float xFinished = x + maxEnd;

            ColorContainer colorContainer = this.grayColor;

            Util.drawRect(x, y,
                    xFinished, y + 1F,
                    colorContainer);

            if (completeValue == 1) {
                int result = ((ContainerSharpening) super.e).getResult();

                colorContainer = (result == 0) ? this.greenColor : (result == 1) ? this.redColor : colorContainer;
            }

            Util.drawResource(BAUBLE_LARGE,
                    xFinished - 4F, (y + 0.5F) - 4F,
                    8, 8, colorContainer);
        }
    }

    /**
     * Drawn while slots 0 and 2 both hold stacks, or while either grade animation is enabled. That
     * second case lets the closing animation play after a slot empties.
     */
    private void renderGradeLine() {
        if (!(((super.e.a(0).e() && super.e.a(2).e())
                || this.animationMap.get("grade_rotated_line").isEnabled()
                || this.animationMap.get("grade_line").isEnabled()))) {
            return;
        }

        // The rotated part stretches LINE over 22 x 21.5 pixels times its value, rising from (p +
        // 148, q + 83.5). At value 1 it ends at (p + 170, q + 62), where the straight part begins.
        float maxWidth = 22F;
        float maxHeight = 21.5F;

        float completeValue = this.animationMap.get("grade_rotated_line").getValue();

        float maxEndX = maxWidth * completeValue;
        float maxEndY = maxHeight * completeValue;

        float x = this.p + 148;
        float y = this.q + 83 + 0.5F;

        ColorContainer colorContainer = this.grayColor;

        Util.drawResource(LINE, x, y - maxEndY, maxEndX, maxEndY, colorContainer);

        Util.drawResource(BAUBLE_MIDDLE, x + maxEndX - 3, y - 3 - maxEndY, 6, 6, colorContainer);

        // Grade line

        completeValue = this.animationMap.get("grade_line").getValue();

        // Only the rotated part and its middle bauble are shown until grade_line moves off 0.
        if (completeValue == 0) {
            return;
        }

        x = x + maxEndX;
        y = y - maxEndY;

        // At value 1 the straight part spans 55.5 pixels, for example from p + 170 to p + 225.5,
        // as a 1 pixel rect centred on y.
        maxWidth = 55.5F;
        maxEndX = maxWidth * completeValue;

        float xFinished = x + maxEndX;

        Util.drawRect(x, y - 0.5F,
                xFinished, y - 0.5F + 1F,
                colorContainer);

        if (completeValue == 1) {
            int result = ((ContainerSharpening) super.e).getResult();

            colorContainer = (result == 0) ? this.greenColor : (result == 1) ? this.redColor : colorContainer;
        }

        Util.drawResource(BAUBLE_SMALL,
                xFinished - 2, y - 2,
                4, 4,
                colorContainer);
    }

    /**
     * Mirrors renderGradeLine for slot 1. It starts one pixel lower, at q + 84.5, and uses
     * LINE_FLIP drawn downward, so its ends add maxEndY instead of subtracting it.
     */
    private void renderBonusLine() {
        if (!(((super.e.a(1).e() && super.e.a(2).e())
                || this.animationMap.get("bonus_rotated_line").isEnabled()
                || this.animationMap.get("bonus_line").isEnabled()))) {
            return;
        }

        float maxWidth = 22F;
        float maxHeight = 21.5F;

        float completeValue = this.animationMap.get("bonus_rotated_line").getValue();

        float maxEndX = maxWidth * completeValue;
        float maxEndY = maxHeight * completeValue;

        float x = this.p + 148;
        float y = this.q + 84 + 0.5F;

        ColorContainer colorContainer = this.grayColor;

        Util.drawResource(LINE_FLIP, x, y, maxEndX, maxEndY, colorContainer);

        Util.drawResource(BAUBLE_MIDDLE, x + maxEndX - 3, y + maxEndY - 3, 6, 6, colorContainer);

        // Bonus line

        completeValue = this.animationMap.get("bonus_line").getValue();

        if (completeValue == 0) {
            return;
        }

        x = x + maxEndX;
        y = y + maxEndY;

        maxWidth = 55.5F;
        maxEndX = maxWidth * completeValue;

        float xFinished = x + maxEndX;

        Util.drawRect(x, y - 0.5F,
                xFinished, y - 0.5F + 1F,
                colorContainer);

        if (completeValue == 1) {
            int result = ((ContainerSharpening) super.e).getResult();

            colorContainer = (result == 0) ? this.greenColor : (result == 1) ? this.redColor : colorContainer;
        }

        Util.drawResource(BAUBLE_SMALL,
                xFinished - 2, y - 2,
                4, 4,
                colorContainer);
    }

    /**
     * Places a large bauble on a circle of radius 28 around (p + 119.5, q + 84) through a
     * translate. Screen y grows downward, so 90 degrees is straight below the centre.
     */
    private void renderBaubles() {
        float x = this.p + 119.5F;
        float y = this.q + 84.0F;

        float angle;
        Animation baubleAnimation = this.animationMap.get("bauble_on_item");

        // While bauble_on_item runs, the bauble swings near the bottom. Otherwise the progress
        // animation sets the angle: at value 1 the angle is 360 degrees, which puts the bauble at
        // p + 147.5, beside the item line's start at p + 148.
        if (baubleAnimation.isEnabled()) {
            angle = (float) Math.toRadians(105F - (30F * baubleAnimation.getValue()));
        } else {
            float baubleProgressAnimation = this.animationMap.get("bauble_on_item_with_progress").getValue();

            angle = (float) Math.toRadians(90F + (270F * baubleProgressAnimation));
        }

        float radius = 28.0F;

        GL11.glPushMatrix();
        GL11.glTranslated(radius * Math.cos(angle), radius * Math.sin(angle), 0.0D);

        Util.drawResource(BAUBLE_LARGE, x - 4F, y - 4F, 8, 8, this.grayColor);

        GL11.glPopMatrix();
    }

    /**
     * A level of -1 hides the text. Otherwise the number is centred on x by subtracting half its
     * width and raised 4 pixels.
     */
    private void renderLevel() {
        int level = ((ContainerSharpening) super.e).getLevel();

        if (level == -1) {
            return;
        }

        float x0 = this.p;
        float y0 = this.q;

        float x = x0 + 63.0F + 9.0F;
        float y = y0 + 29.0F + 9.0F;

        String text = Integer.toString(level);

        FontRenderer fontRenderer = Main.INSTANCE.getFont20Renderer();
        fontRenderer.drawString(text, x - (fontRenderer.getStringWidth(text) / 2F), y - 4, 0x8A8D93);
    }

    /**
     * Draws the same getLevel() value as renderLevel, centred the same way, at q + 130 instead of
     * q + 38.
     */
    private void renderAnonymous() {
        int level = ((ContainerSharpening) super.e).getLevel();

        if (level == -1) {
            return;
        }

        float x0 = this.p;
        float y0 = this.q;

        float x = x0 + 63.0F + 9.0F;
        float y = y0 + 121 + 9.0F;

        String text = Integer.toString(level);

        FontRenderer fontRenderer = Main.INSTANCE.getFont20Renderer();
        fontRenderer.drawString(text, x - (fontRenderer.getStringWidth(text) / 2F), y - 4, 0x8A8D93);
    }

    /**
     * A chance of 0 hides the label. Otherwise it is shown as the number followed by "%" in the 16
     * size font, centred at p + 194.5.
     */
    private void renderChance() {
        int chance = ((ContainerSharpening) super.e).getChance();

        if (chance == 0) {
            return;
        }

        float x0 = this.p;
        float y0 = this.q;

        float x = x0 + 170 + 24.5F;
        float y = y0 + 63.5F + 10.0F;

        String text = chance + "%";

        FontRenderer fontRenderer = Main.INSTANCE.getFont16Renderer();
        fontRenderer.drawString(text, x - (fontRenderer.getStringWidth(text) / 2F), y - 4, 0x8A8D93);
    }

    /**
     * Draws one slot at twice size. The hover test maps the slot's h and i to screen space by
     * doubling them, applying ls.c and adding p and q, and compares the result with the previous
     * frame's mouse position.
     */
    @Override
    protected void a(we slot) {
        float scale = 2.0F;

        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, scale);

        int slotX = slot.h;
        int slotY = slot.i;

        ye itemstack = slot.d();

        // n and awy.b.f are set to 100 for this slot's draw and set back to 0 before returning.
        this.n = 100.0F;
        awy.b.f = 100.0F;

        if (itemstack == null) {
            ms iicon = slot.c();

            if (iicon != null) {
                GL11.glDisable(GL11.GL_LIGHTING);
                this.f.J().a(bik.c);
                a(slotX, slotY, iicon, 16, 16);
                GL11.glEnable(GL11.GL_LIGHTING);
            }
        }

        if (c(this.p + ls.c((double) ((float) slotX * scale)), this.q + ls.c((double) ((float) slotY * scale)), ls.c((double) (16.0F * scale)), ls.c((double) (16.0F * scale)), this.mouseX, this.mouseY)) {
            super.t = slot;

            // The highlight is drawn before the item, so the item appears over it.
            a(slotX, slotY, slotX + 16, slotY + 16, -2130706433);
        }

        GL11.glEnable(GL11.GL_DEPTH_TEST);

        awy.b.b(this.o, this.f.J(), itemstack, slotX, slotY);
        awy.b.a(this.o, this.f.J(), itemstack, slotX, slotY, null);

        awy.b.f = 0.0F;
        this.n = 0.0F;

        GL11.glPopMatrix();
    }

    /**
     * Draws a stack at twice size at the given unscaled screen point by halving the point inside
     * the scaled matrix. For example, x = 40 becomes 20 and lands at 40 again. Odd values lose a
     * pixel: 41 becomes 20.
     */
    @Override
    protected void a(ye itemstack, int x, int y, String s) {
        float scale = 2.0F;

        GL11.glPushMatrix();
        GL11.glScalef(scale, scale, scale);

        x = (int) ((float) x / scale);
        y = (int) ((float) y / scale);

        super.a(itemstack, x, y, s);

        GL11.glPopMatrix();
    }

    public boolean a(we slot, int x, int y) {
        return false;
    }

    protected boolean c(int x, int y, int width, int height, int pointX, int pointY) {
        return Util.isPointInRegion(x, y, width, height, pointX, pointY);
    }

    /**
     * Returns the first slot in list order whose doubled bounds contain the point, or null. Where
     * slots overlap, the lower index wins.
     */
    protected we c(int x, int y) {
        float scale = 2.0F;

        for (int index = 0; index < super.e.c.size(); ++index) {
            we slot = (we) super.e.c.get(index);

            if (this.c(this.p + ls.c((double) ((float) slot.h * scale)), this.q + ls.c((double) ((float) slot.i * scale)), ls.c((double) (16.0F * scale)), ls.c((double) (16.0F * scale)), x, y)) {
                return slot;
            }
        }

        return null;
    }

    @Override
    public void a(int x, int y, int button) {
        // Only a press on a button goes to the parent. Its own slot handling finds no slot on this
        // screen, so it would take any other press a second time and record it in J, I and K,
        // which the double-click test below compares with.
        for (Object object : super.i) {
            if (((aut) object).c(this.f, x, y)) {
                super.a(x, y, button);
                return;
            }
        }

        // pickBlock is true when button equals this.f.u.U.d + 100. L is set when the press hits
        // the same slot as the last one, with the same button, less than 250 after it. For
        // example, a second left press 200 later on one slot sets L.
        boolean pickBlock = button == this.f.u.U.d + 100;
        we slot = this.c(x, y);
        long time = atv.F();
        super.L = super.J == slot && time - super.I < 250L && super.K == button;
        super.G = false;

        if (button == 0 || button == 1 || pickBlock) {
            int left = this.p;
            int top = this.q;
            // A press outside the window rectangle gets -999. A press inside but on no slot gets
            // -1 and goes no further than the bookkeeping at the end.
            boolean outside = x < left || y < top || x >= left + this.c || y >= top + this.d;

            int slotNumber = -1;
            if (slot != null) {
                slotNumber = slot.g;
            }

            if (outside) {
                slotNumber = -999;
            }

            if (this.f.u.A && outside && ((uf) this.f.h).bn.o() == null) {
                this.f.a((awe) null);
                return;
            }

            if (slotNumber != -1) {
                // With u.A set, the press on a slot that has a stack stores that slot in u and
                // records in v whether it was button 1; the actual move happens on drag or
                // release.
                if (this.f.u.A) {
                    if (slot != null && slot.e()) {
                        super.u = slot;
                        super.w = null;
                        super.v = (button == 1);
                    } else {
                        super.u = null;
                    }
                } else if (!this.s) {
                    // With nothing held, the press acts at once: mode 3 for the pick button, mode
                    // 1 with shift, mode 4 outside the window, and 0 otherwise. G is set so the
                    // matching release is swallowed. With a stack held, the press starts a drag
                    // instead: s is set, F records the button and E gets 0 or 1.
                    if (((uf) this.f.h).bn.o() == null) {
                        if (button == this.f.u.U.d + 100) {
                            this.a(slot, slotNumber, button, 3);
                        } else {
                            // Shift is ignored for presses outside the window. M records the
                            // shift-clicked slot's stack, which the double-click branch of the
                            // release handler reuses.
                            boolean shift = slotNumber != -999 && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));
                            byte mode = 0;
                            if (shift) {
                                super.M = (slot != null && slot.e()) ? slot.d() : null;
                                mode = 1;
                            } else if (slotNumber == -999) {
                                mode = 4;
                            }

                            this.a(slot, slotNumber, button, mode);
                        }

                        super.G = true;
                    } else {
                        this.s = true;
                        this.F = button;
                        super.r.clear();

                        if (button == 0) {
                            this.E = 0;
                        } else if (button == 1) {
                            this.E = 1;
                        }
                    }
                }
            }
        }

        // Stored for the double-click test on the next press.
        super.J = slot;
        super.I = time;
        super.K = button;
    }

    @Override
    public void a(int x, int y, int button, long timeSinceClick) {
        // Drag handler. It either moves a stack from u one item at a time or adds slots to a
        // split-drag in r.
        we slot = c(x, y);

        ye itemstack = ((uf) this.f.h).bn.o();

        if (super.u != null && this.f.u.A) {
            if (button == 0 || button == 1) {
                // The first move off u takes w as u's stack via m(). After that, each transfer
                // into a slot that accepts w needs the mouse to stay on it for over 500. D is then
                // pushed 750 ahead: entering at t = 0 moves one item at t = 501 and sets D to
                // 1251, so the next needs t > 1751.
                if (super.w == null) {
                    if (slot != super.u) {
                        super.w = super.u.d().m();
                    }
                } else if (super.w.b > 1 && slot != null && uy.a(slot, super.w, false)) {
                    long time = atv.F();
                    if (super.C == slot) {
                        if (time - super.D > 500L) {
                            this.a(super.u, super.u.g, 0, 0);
                            this.a(slot, slot.g, 1, 0);
                            this.a(super.u, super.u.g, 0, 0);
                            super.D = time + 750L;
                            --super.w.b;
                        }
                    } else {
                        super.C = slot;
                        super.D = time;
                    }
                }
            }
        } else if (this.s && slot != null && itemstack != null && itemstack.b > super.r.size() && uy.a(slot, itemstack, true) && slot.a(itemstack) && super.e.b(slot)) {
            super.r.add(slot);
            this.updateRemainingCount();
        }
    }

    /**
     * H starts at the held count. For each slot in r, a copy's count is set by uy.a and capped by
     * e() and slot.a(), and H drops by what the slot gains. For example, a slot holding 2 that
     * ends at 5 lowers H by 3.
     */
    private void updateRemainingCount() {
        ye itemstack = ((uf) this.f.h).bn.o();

        if (itemstack != null && this.s) {
            this.H = itemstack.b;

            for (Object object : super.r) {
                we slot = (we) object;
                ye itemstack1 = itemstack.m();

                int i = (slot.d() == null) ? 0 : slot.d().b;
                uy.a(super.r, this.E, itemstack1, i);

                if (itemstack1.b > itemstack1.e()) {
                    itemstack1.b = itemstack1.e();
                }

                if (itemstack1.b > slot.a()) {
                    itemstack1.b = slot.a();
                }

                this.H -= itemstack1.b - i;
            }
        }
    }

    @Override
    public void b(int x, int y, int button) {
        we slot = c(x, y);

        int left = this.p;
        int top = this.q;

        boolean outside = x < left || y < top || x >= left + this.c || y >= top + this.d;

        int slotNumber = -1;

        if (slot != null) {
            slotNumber = slot.g;
        }

        if (outside) {
            slotNumber = -999;
        }

        if (super.L && slot != null && button == 0 && super.e.a((ye) null, slot)) {
            if (p()) {
                if (slot != null && slot.f != null && super.M != null) {
                    for (Object object : super.e.c) {
                        we slot2 = (we) object;

                        if (slot2 != null && slot2.a(this.f.h) && slot2.e() && slot2.f == slot.f && uy.a(slot2, super.M, true)) {
                            this.a(slot2, slot2.g, button, 1);
                        }
                    }
                }
            } else {
                this.a(slot, slotNumber, button, 6);
            }

            super.L = false;
            super.I = 0L;
        } else {
            // Releasing a different button from the one that started the split-drag cancels it and
            // discards the slots in r.
            if (this.s && this.F != button) {
                this.s = false;
                super.r.clear();
                super.G = true;
                return;
            }

            // The press already acted, so this release does nothing more.
            if (super.G) {
                super.G = false;
                return;
            }

            // Places w from u into the target. If something is still held afterwards, it is handed
            // back and the return animation starts from the release point toward u's doubled
            // position. A drop the target refuses also animates back. u and w are cleared either
            // way.
            if (super.u != null && this.f.u.A) {
                if (button == 0 || button == 1) {
                    if (super.w == null && slot != super.u) {
                        super.w = super.u.d();
                    }

                    boolean canPlace = uy.a(slot, super.w, false);

                    if (slotNumber != -1 && super.w != null && canPlace) {
                        this.a(super.u, super.u.g, button, 0);
                        this.a(slot, slotNumber, 0, 0);

                        if (((uf) this.f.h).bn.o() != null) {
                            this.a(super.u, super.u.g, button, 0);

                            this.x = x - left;
                            this.y = y - top;
                            this.z = super.u;
                            this.B = super.w;
                            this.A = atv.F();
                        } else {
                            this.B = null;
                        }
                    } else if (super.w != null) {
                        this.x = x - left;
                        this.y = y - top;
                        this.z = super.u;
                        this.B = super.w;
                        this.A = atv.F();
                    }

                    super.w = null;
                    super.u = null;
                }
            } else if (this.s && !super.r.isEmpty()) {
                // The split is sent as a bracketed sequence: a start call with uy.d(0, E), one
                // call per slot with uy.d(1, E), then an end call with uy.d(2, E), all in mode 5.
                // The order must stay the same.
                this.a((we) null, -999, uy.d(0, this.E), 5);

                for (Object object : super.r) {
                    we slot1 = (we) object;
                    this.a(slot1, slot1.g, uy.d(1, this.E), 5);
                }

                this.a((we) null, -999, uy.d(2, this.E), 5);
            } else if (((uf) this.f.h).bn.o() != null) {
                // Plain release while holding a stack: mode 3 for the pick button, mode 1 with
                // shift inside the window, and 0 otherwise.
                if (button == this.f.u.U.d + 100) {
                    this.a(slot, slotNumber, button, 3);
                } else {
                    boolean shift = slotNumber != -999 && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT));

                    if (shift) {
                        super.M = (slot != null && slot.e()) ? slot.d() : null;
                    }

                    this.a(slot, slotNumber, button, shift ? 1 : 0);
                }
            }
        }

        if (((uf) this.f.h).bn.o() == null) {
            super.I = 0L;
        }

        super.s = false;
    }

    /**
     * Only the button with g equal to 0 sends anything. The payload is the single int 0, four
     * bytes written through DataOutputStream, sent as an ea on the "sharpening" channel through
     * f.q().
     */
    protected void a(aut button) {
        if (button.g == 0) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(output);

            try {
                data.writeInt(0);
                data.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            ey packet = new ea("sharpening", output.toByteArray());
            this.f.q().c(packet);
        }
    }

    /**
     * Clearing opened lets the ticker thread leave its loop after its current sleep, within about
     * 25 ms.
     */
    @Override
    public void b() {
        super.b();

        this.opened = false;
    }

    /**
     * Reacts to one slot's change, keyed by slot.g rather than list index. Opening steps start the
     * rotated part first and chain the straight part through a callback. Closing steps clear the
     * rotated part, end the straight part and end the rotated part from that callback, so lines
     * retract in reverse order.
     */
    public void onSlotChanged(we slot) {
        int slotNumber = slot.g;

        // Slot 0 only moves the button and grade line while slot 2 holds a stack; with slot 2
        // empty, nothing happens.
        if (slotNumber == 0) {
            if (super.e.a(2).e()) {
                if (slot.e()) {
                    getAnimation("button").start();

                    getAnimation("grade_rotated_line").startWithCallback(() -> getAnimation("grade_line").start());
                } else {
                    getAnimation("button").end(true);

                    getAnimation("grade_rotated_line").clear();

                    getAnimation("grade_line").endWithCallback(() -> getAnimation("grade_rotated_line").end(true));
                }
            }
        } else if (slotNumber == 1) {
            if (super.e.a(2).e()) {
                if (slot.e()) {
                    getAnimation("bonus_rotated_line").startWithCallback(() -> getAnimation("bonus_line").start());
                } else {
                    getAnimation("bonus_rotated_line").clear();

                    getAnimation("bonus_line").endWithCallback(() -> getAnimation("bonus_rotated_line").end(true));
                }
            }
        } else if (slotNumber == 2) {
            // Filling slot 2 spawns the star, stops the swing and restarts the progress bauble,
            // which then starts item_line. Lines for slots 0 and 1 start if those hold stacks, and
            // the button starts when slot 0 is filled and its animation is not already at 1.
            if (slot.e()) {
                getAnimation("star_spawn").start();

                getAnimation("bauble_on_item").end();

                getAnimation("item_line").clear();

                getAnimation("bauble_on_item_with_progress").clear();
                getAnimation("bauble_on_item_with_progress").startWithCallback(() -> getAnimation("item_line").start());

                if (super.e.a(0).e()) {
                    getAnimation("grade_rotated_line").startWithCallback(() -> getAnimation("grade_line").start());
                }

                if (super.e.a(1).e()) {
                    getAnimation("bonus_rotated_line").startWithCallback(() -> getAnimation("bonus_line").start());
                }

                if (super.e.a(0).e() && getAnimation("button").getValue() != 1.0F) {
                    getAnimation("button").start();
                }
            } else {
                // Emptying slot 2 resets the result to -1 only when slot 3 is empty too, so a
                // result already in slot 3 keeps its colour.
                if (!super.e.a(3).e()) {
                    ((ContainerSharpening) super.e).setResult(-1);
                }

                getAnimation("star_spawn").end(true);
                getAnimation("button").end(true);

                if (super.e.a(0).e()) {
                    getAnimation("grade_rotated_line").clear();

                    getAnimation("grade_line").endWithCallback(() -> getAnimation("grade_rotated_line").end(true));
                }

                if (super.e.a(1).e()) {
                    getAnimation("bonus_rotated_line").clear();

                    getAnimation("bonus_line").endWithCallback(() -> getAnimation("bonus_rotated_line").end(true));
                }

                getAnimation("bauble_on_item_with_progress").clear();
                // Retraction chain: item_line ends, then the progress bauble ends, then the swing
                // restarts from 0.5, which is straight below the centre.
                getAnimation("item_line").endWithCallback(() -> getAnimation("bauble_on_item_with_progress")
                        .endWithCallback(() -> getAnimation("bauble_on_item")
                                .setValue(0.5F).start()));
            }
        } else if (slotNumber == 3) {
            // Emptying slot 3 resets the result to -1, and the star and line baubles return to
            // their non-result colours.
            if (!slot.e()) {
                ((ContainerSharpening) super.e).setResult(-1);
            }
        }
    }

    /**
     * The packet starts with an int id, and only id 4 is read; any other id leaves the rest of the
     * stream unread. Four blocks follow in a fixed order (grades, stabilizers, items, excludes),
     * each an int count followed by that many UTF strings. Each list is cleared before filling, so
     * a count of 0 empties it. An IOException part way leaves earlier lists refilled and later
     * ones untouched or partly filled.
     */
    public void readData(DataInputStream input) throws IOException {
        int packetId = input.readInt();

        if (packetId == 4) {
            ContainerSharpening container = (ContainerSharpening) super.e;

            container.getGrades().clear();

            int gradeCount = input.readInt();

            for (int index = 0; index < gradeCount; index++) {
                container.getGrades().add(input.readUTF());
            }
            container.getStabilizers().clear();

            int stabilizerCount = input.readInt();

            for (int index = 0; index < stabilizerCount; index++) {
                container.getStabilizers().add(input.readUTF());
            }
            container.getItems().clear();

            int itemCount = input.readInt();

            for (int index = 0; index < itemCount; index++) {
                container.getItems().add(input.readUTF());
            }
            container.getExcludes().clear();

            int excludeCount = input.readInt();

            for (int index = 0; index < excludeCount; index++) {
                container.getExcludes().add(input.readUTF());
            }
        }
    }
}
