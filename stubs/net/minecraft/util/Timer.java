// Stand-in for the host's Timer: the partial tick of the frame.
package net.minecraft.util;

public class Timer {
    public float field_74281_c;
}
