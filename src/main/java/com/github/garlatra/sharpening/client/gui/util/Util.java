/*
 * Static GUI drawing helpers built on GL11: a hit test for a rectangle with a one-pixel margin, a
 * solid colored rectangle and a texture stretched over a rectangle. Each draw sets the blend
 * function to source alpha over one minus source alpha. When it returns, the color from glColor4f
 * is still set, so later drawing that sets no color of its own inherits it. The ColorContainer
 * overloads only unpack its four components into the float versions.
 */
package com.github.garlatra.sharpening.client.gui.util;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.bfq;
import unnamed.bjo;

public class Util {
    /**
     * The point (pointX, pointY) is tested against the box grown by one pixel on every side.
     * Example: x 10 and width 20 accept pointX from 9 to 30.
     */
    public static boolean isPointInRegion(float x , float y , float width , float height , int pointX , int pointY) {
        return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
    }

    /**
     * Integer version of the same test; the right and bottom edges stay exclusive, so a pointX
     * equal to x + width + 1 misses.
     */
    public static boolean isPointInRegion(int x , int y , int width , int height , int pointX , int pointY) {
        return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
    }

    public static void drawRect(float x1, float y1, float x2, float y2, ColorContainer colorContainer) {
        drawRect(x1 , y1 , x2 , y2 , colorContainer.getR() , colorContainer.getG() , colorContainer.getB() , colorContainer.getA());
    }

    /**
     * The swaps make x1 the larger x and y1 the larger y, so corners can be passed in either
     * order. Example: (2, 3, 10, 8) becomes x1 10, x2 2, y1 8, y2 3.
     */
    public static void drawRect(float x1, float y1, float x2, float y2, float r, float g, float b, float a) {
        float swap;
        if (x1 < x2) {
            swap = x1;
            x1 = x2;
            x2 = swap;
        }
        if (y1 < y2) {
            swap = y1;
            y1 = y2;
            y2 = swap;
        }
        bfq tessellator = bfq.a;
        // Texturing is turned off so the quad is filled with the flat color. Afterwards texturing
        // is turned on and blending off, whatever their state was before the call.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(r , g , b , a);
        tessellator.b();
        tessellator.a(x1 , y2, 0.0D);
        tessellator.a(x2 , y2, 0.0D);
        tessellator.a(x2 , y1, 0.0D);
        tessellator.a(x1 , y1, 0.0D);
        tessellator.a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void drawResource(bjo resourceLocation , float xPos , float yPos , float w , float h) {
        drawResource(resourceLocation , xPos , yPos , w , h , 1f , 1f , 1f , 1f);
    }

    public static void drawResource(bjo resourceLocation , float xPos , float yPos , float w , float h , ColorContainer colorContainer) {
        drawResource(resourceLocation , xPos , yPos , w , h , colorContainer.getR() , colorContainer.getG() , colorContainer.getB() , colorContainer.getA());
    }

    /**
     * The matrix is pushed and popped around the draw, and blending is switched off at the end
     * regardless of its earlier state, while texturing is left as it was.
     */
    public static void drawResource(bjo resourceLocation , float xPos , float yPos , float w , float h , float r , float g , float b , float a) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(r , g , b , a);
        atv.w().J().a(resourceLocation);
        // Multiplying w by 1/w and h by 1/h gives 1, so texture coordinates run from 0 to 1 and
        // the whole texture is stretched over the box; a w or h of 0 gives 0 times infinity, which
        // is NaN.
        float scaleXFactor = 1f / w, scaleYFactor = 1f / h;
        bfq tessellator = bfq.a;
        tessellator.b();
        tessellator.a(xPos, yPos + h, 0D, 0D, h * scaleYFactor);
        tessellator.a(xPos + w, yPos + h, 0D, w * scaleXFactor, h * scaleYFactor);
        tessellator.a(xPos + w, yPos, 0D, w * scaleXFactor, 0D);
        tessellator.a(xPos, yPos, 0D, 0D, 0D);
        tessellator.a();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
}
