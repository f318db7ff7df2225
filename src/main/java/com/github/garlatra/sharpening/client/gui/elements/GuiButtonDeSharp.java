/*
 * Draws a button that slides with the "button" animation of the GuiContainerDeSharpening it was
 * built with. Drawing and the press test both compute the same shifted y, field_73743_d minus 10
 * times the animation value, so clicks follow the drawn position. The texture is tinted white
 * while the pointer is inside the shifted region and gray otherwise, and the label is added with
 * the size-16 renderer from Main.
 */
package com.github.garlatra.sharpening.client.gui.elements;

import com.github.garlatra.sharpening.Main;
import com.github.garlatra.sharpening.client.gui.GuiContainerDeSharpening;
import com.github.garlatra.sharpening.client.gui.font.FontRenderer;
import com.github.garlatra.sharpening.client.gui.util.ColorContainer;
import com.github.garlatra.sharpening.client.gui.util.Util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class GuiButtonDeSharp extends GuiButton {
    private static final ResourceLocation BUTTON = new ResourceLocation("sharpening", "textures/gui/button.png");

    private final ColorContainer grayColor = new ColorContainer(138, 141, 147, 255);
    private final ColorContainer whiteColor = new ColorContainer(255, 255, 255, 255);

    private final GuiContainerDeSharpening guiContainer;

    public GuiButtonDeSharp(GuiContainerDeSharpening guiContainer, int id, int x, int y, int width, int height, String displayString) {
        super(id, x, y, width, height, displayString);
        this.guiContainer = guiContainer;
    }

    @Override
    public void func_73737_a(Minecraft mc, int mouseX, int mouseY) {
        if (super.field_73748_h) {
            final float value = getAnimationValue(mc.field_71428_T.field_74281_c);
            // With field_73743_d = 100, a value of 0.5 gives y = 95 and a value of 1 gives 90.
            final int y = (int) (super.field_73743_d - 10 * value);

            // The hover test uses the shifted y, so field_82253_i matches where the texture is
            // drawn, not the stored position.
            super.field_82253_i = Util.isPointInRegion(super.field_73746_c, y, super.field_73747_a, super.field_73745_b, mouseX, mouseY);
            final ColorContainer colorContainer = super.field_82253_i ? whiteColor : grayColor;
            Util.drawResource(BUTTON, super.field_73746_c, y, super.field_73747_a, super.field_73745_b, colorContainer.getR(), colorContainer.getG(), colorContainer.getB(), colorContainer.getA());

            // the label is drawn only once the slide animation has finished
            if(value == 1) {
                final FontRenderer fontRenderer = Main.INSTANCE.getFont16Renderer();
                // The label is centred on field_73746_c + field_73747_a / 2: with field_73746_c =
                // 50, field_73747_a = 100 and a string 30 wide, it starts at 85. Its colour
                // 0x8A8D93 has the same channels as grayColor.
                fontRenderer.drawString(super.field_73744_e, super.field_73746_c + super.field_73747_a / 2F - fontRenderer.getStringWidth(super.field_73744_e) / 2F, y + super.field_73745_b + 4, 0x8A8D93);
            }
        }
    }

    public boolean func_73736_c(Minecraft mc, int mouseX, int mouseY) {
        final float value = getAnimationValue(mc.field_71428_T.field_74281_c);
        final int y = (int) (super.field_73743_d - 10 * value);
        // Besides the shifted region, a press needs both field_73742_g and field_73748_h; the
        // right and bottom edges are exclusive.
        return super.field_73742_g && super.field_73748_h && mouseX >= super.field_73746_c && mouseY >= y && mouseX < super.field_73746_c + super.field_73747_a && mouseY < y + super.field_73745_b;
    }

    private float getAnimationValue(float partialTicks) {
        return this.guiContainer.getAnimation("button").getValue();
    }
}
