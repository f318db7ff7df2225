package com.github.garlatra.sharpening.client.gui.util;

/**
 * A colour given as red, green, blue and alpha from 0 to 255. The getters return each as a
 * fraction of 255, the form GL11.glColor4f takes.
 */
public class ColorContainer {
    private final float r, g, b, a;

    public ColorContainer(float r , float g , float b , float a) {
        this.r = r / 255F;
        this.g = g / 255F;
        this.b = b / 255F;
        this.a = a / 255F;
    }

    public float getR() {
        return this.r;
    }

    public float getG() {
        return this.g;
    }

    public float getB() {
        return this.b;
    }

    public float getA() {
        return this.a;
    }
}
