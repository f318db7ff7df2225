// Stand-in for the host's GameSettings: touchscreen mode off, pick block on the middle mouse button.
package net.minecraft.client.settings;

public class GameSettings {
    public boolean field_85185_A;
    public KeyBinding field_74322_I = new KeyBinding(-98);
}
