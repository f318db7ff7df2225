package com.github.garlatra.sharpening.client.gui.util;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.bfq;
import unnamed.bjo;

public class Util {
    /**
     * The point (par6, par7) is tested against the box grown by one pixel on every side. Example:
     * par1 10 and par4 20 accept x from 9 to 30.
     */
    public static boolean isPointInRegion(float par1 , float par2 , float par4 , float par5 , int par6 , int par7) {
        return par6 >= par1 - 1 && par6 < par1 + par4 + 1 && par7 >= par2 - 1 && par7 < par2 + par5 + 1;
    }

    public static boolean isPointInRegion(int par1 , int par2 , int par4 , int par5 , int par6 , int par7) {
        return par6 >= par1 - 1 && par6 < par1 + par4 + 1 && par7 >= par2 - 1 && par7 < par2 + par5 + 1;
    }

    public static void drawRect(float par0, float par1, float par2, float par3, ColorContainer colorContainer) {
        drawRect(par0 , par1 , par2 , par3 , colorContainer.getR() , colorContainer.getG() , colorContainer.getB() , colorContainer.getA());
    }

    /**
     * Takes two corners, not a size, and the swaps accept them in either order. The colour set
     * here stays in effect after return.
     */
    public static void drawRect(float par0, float par1, float par2, float par3, float r, float g, float b, float a) {
        float j1;
        if (par0 < par2) {
            j1 = par0;
            par0 = par2;
            par2 = j1;
        }
        if (par1 < par3) {
            j1 = par1;
            par1 = par3;
            par3 = j1;
        }
        bfq tessellator = bfq.a;
        GL11.glEnable(3042);
        GL11.glDisable(3553);
        GL11.glBlendFunc(770, 771);
        GL11.glColor4f(r , g , b , a);
        tessellator.b();
        tessellator.a(par0 , par3, 0.0D);
        tessellator.a(par2 , par3, 0.0D);
        tessellator.a(par2 , par1, 0.0D);
        tessellator.a(par0 , par1, 0.0D);
        tessellator.a();
        GL11.glEnable(3553);
        GL11.glDisable(3042);
    }

    public static void drawResource(bjo resourceLocation , float xPos , float yPos , float w , float h) {
        drawResource(resourceLocation , xPos , yPos , w , h , 1f , 1f , 1f , 1f);
    }

    public static void drawResource(bjo resourceLocation , float xPos , float yPos , float w , float h , ColorContainer colorContainer) {
        drawResource(resourceLocation , xPos , yPos , w , h , colorContainer.getR() , colorContainer.getG() , colorContainer.getB() , colorContainer.getA());
    }

    public static void drawResource(bjo resourceLocation , float xPos , float yPos , float w , float h , float r , float g , float b , float a) {
        GL11.glPushMatrix();
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        GL11.glColor4f(r , g , b , a);
        atv.w().J().a(resourceLocation);
        // Texture coordinates run from 0 to w * (1/w), about 1, so the whole image is stretched
        // over w by h. A zero w or h gives 0 times infinity, which is NaN.
        float scaleXFactor = (float) (1f / w), scaleYFactor = (float) (1f / h);
        bfq tessellator = bfq.a;
        tessellator.b();
        tessellator.a(xPos, yPos + h, 0D, 0D, h * scaleYFactor);
        tessellator.a(xPos + w, yPos + h, 0D, w * scaleXFactor, h * scaleYFactor);
        tessellator.a(xPos + w, yPos, 0D, w * scaleXFactor, 0D);
        tessellator.a(xPos, yPos, 0D, 0D, 0D);
        tessellator.a();
        // The matrix push and pop do not undo the colour, so later draws inherit it.
        GL11.glDisable(3042);
        GL11.glPopMatrix();
    }
}
