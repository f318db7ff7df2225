// Stand-in for the host's EnumChatFormatting: the one code the mod names.
package net.minecraft.util;

public enum EnumChatFormatting {
    YELLOW;

    @Override
    public String toString() {
        return "\u00a7e";
    }
}
