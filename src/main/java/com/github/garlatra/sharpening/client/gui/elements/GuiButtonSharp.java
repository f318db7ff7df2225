/*
 * The same sliding button as GuiButtonDeSharp, written against aut and bjo and driven by the
 * "button" animation of a GuiContainerSharpening. Drawing returns at once when super.i is false.
 * Otherwise it draws the texture at e minus 10 times the animation value, tinted by whether the
 * pointer is inside that shifted region, and adds the label only once the animation value is
 * exactly 1.
 */
package com.github.garlatra.sharpening.client.gui.elements;

import com.github.garlatra.sharpening.Main;
import com.github.garlatra.sharpening.client.gui.GuiContainerSharpening;
import com.github.garlatra.sharpening.client.gui.font.FontRenderer;
import com.github.garlatra.sharpening.client.gui.util.ColorContainer;
import com.github.garlatra.sharpening.client.gui.util.Util;

import unnamed.atv;
import unnamed.aut;
import unnamed.bjo;

public class GuiButtonSharp extends aut {
    private static final bjo BUTTON = new bjo("sharpening", "textures/gui/button.png");

    private final ColorContainer grayColor = new ColorContainer(138, 141, 147, 255);
    private final ColorContainer whiteColor = new ColorContainer(255, 255, 255, 255);

    private final GuiContainerSharpening guiContainer;

    public GuiButtonSharp(GuiContainerSharpening guiContainer, int id, int x, int y, int width, int height, String displayString) {
        super(id, x, y, width, height, displayString);
        this.guiContainer = guiContainer;
    }

    @Override
    public void a(atv mc, int mouseX, int mouseY) {
        if (!super.i) return;

        final float value = getAnimationValue(mc.S.c);
        // The same y is recomputed in c, so the press test and drawing agree; with e = 60 and
        // value 0.25 both compute 57.5, truncated to 57.
        final int y = (int) (super.e - 10 * value);

        super.j = Util.isPointInRegion(super.d, y, super.b, super.c, mouseX, mouseY);
        final ColorContainer colorContainer = super.j ? whiteColor : grayColor;
        Util.drawResource(BUTTON, super.d, y, super.b, super.c,
                colorContainer.getR(), colorContainer.getG(), colorContainer.getB(), colorContainer.getA());

        // the label is drawn only once the slide animation has finished
        if(value == 1) {
            final FontRenderer fontRenderer = Main.INSTANCE.getFont16Renderer();
            // The x sits half the string's width left of d + b / 2, which centres the label; its y
            // is 4 past y + c.
            fontRenderer.drawString(super.f, super.d + super.b / 2F - fontRenderer.getStringWidth(super.f) / 2F, y + super.c + 4, 0x8A8D93);
        }
    }

    public boolean c(atv mc, int mouseX, int mouseY) {
        final float value = getAnimationValue(mc.S.c);
        final int y = (int) (super.e - 10 * value);
        // Unlike drawing, a press also requires super.h, and points at d + b or y + c fall
        // outside.
        return super.h && super.i && mouseX >= super.d && mouseY >= y && mouseX < super.d + super.b && mouseY < y + super.c;
    }

    private float getAnimationValue(float partialTicks) {
        return this.guiContainer.getAnimation("button").getValue();
    }
}
