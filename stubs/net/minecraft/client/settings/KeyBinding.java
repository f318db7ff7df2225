// Stand-in for the host's KeyBinding: its key code (mouse buttons are code - 100).
package net.minecraft.client.settings;

public class KeyBinding {
    public int field_74512_d;

    public KeyBinding(int keyCode) {
        this.field_74512_d = keyCode;
    }
}
