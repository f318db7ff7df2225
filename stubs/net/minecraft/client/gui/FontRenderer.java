// Stand-in for the host's FontRenderer: the client's one font, as plain as the other name form's avi.
package net.minecraft.client.gui;

import unnamed.avi;

public class FontRenderer extends avi {
}
