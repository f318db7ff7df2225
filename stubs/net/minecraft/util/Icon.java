// Stand-in for the host's Icon; the stand-in's slots have none.
package net.minecraft.util;

public interface Icon {
}
