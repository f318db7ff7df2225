/*
 * Measures strings with a renderer built from a bundled TrueType file at 16 points, bold, with no
 * OpenGL context, and checks that loading fails for a missing file and for an image that is no
 * font.
 */
package com.github.garlatra.sharpening.client.gui.font;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.FileNotFoundException;

import org.junit.jupiter.api.Test;

import unnamed.bjo;

class FontRendererTest {
    @Test
    void widthsOfCyrillicDigitsAndPercentAddUpWithoutAGlContext() throws Exception {
        FontRenderer font = new FontRenderer(new bjo("sharpening", "fonts/RTRaleway-Bold.ttf"), 16F, Font.BOLD);

        assertTrue(font.getStringWidth("ШШ") > font.getStringWidth("ll"));
        // Widths add up: "75%" measures exactly "75" plus "%", so nothing is added where the two
        // pieces meet.
        assertEquals(font.getStringWidth("75") + font.getStringWidth("%"), font.getStringWidth("75%"));
        assertEquals(0, font.getStringWidth(""));
    }

    @Test
    void aMissingFileOrOneThatIsNoFontThrows() {
        assertThrows(FileNotFoundException.class, () -> new FontRenderer(new bjo("sharpening", "fonts/missing.ttf"), 16F, Font.BOLD));
        assertThrows(FontFormatException.class, () -> new FontRenderer(new bjo("sharpening", "textures/gui/star.png"), 16F, Font.BOLD));
    }
}
