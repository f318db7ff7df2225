/*
 * Measures and draws text in a TrueType font read from the classpath. The constructor loads the
 * font, takes AWT metrics from a throwaway image and sizes one cell to fit the widest supported
 * glyph. drawString builds the glyph texture on its first call and keeps its GL name in texture.
 * createTexture places glyphs in a grid of COLUMNS cells per row in CHARACTERS order, and
 * drawString finds a glyph's cell from its index in that same string, so both depend on the shared
 * order and cell size. The step from one character to the next comes from AWT's per-character
 * width, not the cell width.
 */
package com.github.garlatra.sharpening.client.gui.font;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import unnamed.bjo;

/**
 * TrueType text from a font file under assets/<domain>/<path>. AWT renders the glyphs of printable
 * ASCII and Cyrillic into one texture, made on the first draw, so measuring needs no GL context.
 * Characters outside that set are skipped when drawn but still take their width.
 */
public class FontRenderer {
    /**
     * Each supported character once, in texture order: code points 32 to 126, then U+0400 to
     * U+045F, 191 characters in all.
     */
    private static final String CHARACTERS;
    private static final int COLUMNS = 16;

    static {
        StringBuilder characters = new StringBuilder();
        for (char character = ' '; character < 127; character++) characters.append(character);
        for (char character = '\u0400'; character < '\u0460'; character++) characters.append(character);
        CHARACTERS = characters.toString();
    }

    private final Font font;
    private final FontMetrics metrics;
    private final int cellWidth;
    private final int cellHeight;
    /**
     * Stays -1 until the first drawString. glGenTextures needs a current GL context, which the
     * constructor does not use.
     */
    private int texture = -1;

    /**
     * A missing file throws FileNotFoundException, and a file that is no font throws
     * FontFormatException.
     */
    public FontRenderer(bjo location, float size, int style) throws IOException, FontFormatException {
        try (InputStream input = FontRenderer.class.getResourceAsStream("/assets/" + location.b() + "/" + location.a())) {
            // getResourceAsStream returns null, not an exception, when nothing is at the path.
            if (input == null) throw new FileNotFoundException("No font at " + location);
            this.font = Font.createFont(Font.TRUETYPE_FONT, input).deriveFont(style, size);
        }

        // Exists only to obtain FontMetrics; nothing is drawn on it.
        Graphics2D graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        this.metrics = graphics.getFontMetrics(this.font);
        graphics.dispose();

        int widest = 0;
        // The widest supported glyph sets a single cell width, so every glyph fits its cell.
        for (char character : CHARACTERS.toCharArray()) widest = Math.max(widest, this.metrics.charWidth(character));
        // One pixel of room on every side of a glyph.
        this.cellWidth = widest + 2;
        // getHeight spans ascent, descent and leading.
        this.cellHeight = this.metrics.getHeight() + 2;
    }

    public int getStringWidth(String text) {
        int width = 0;
        // Counts characters that have no cell too, matching how drawString moves x. An empty
        // string gives 0.
        for (char character : text.toCharArray()) width += this.metrics.charWidth(character);
        return width;
    }

    /**
     * (x, y) is the top left of the text, and colour is 0xRRGGBB. The colour set here stays in
     * effect after return.
     */
    public void drawString(String text, float x, float y, int colour) {
        if (this.texture == -1) this.texture = this.createTexture();

        // With 191 characters in 12 rows, a cell spans 1/16 of the texture across and 1/12 down.
        float cellU = 1F / COLUMNS;
        float cellV = 1F / this.rows();

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.texture);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Only the low 24 bits are read, and alpha is forced to 1, so the texture's alpha alone
        // sets coverage.
        GL11.glColor4f((colour >> 16 & 255) / 255F, (colour >> 8 & 255) / 255F, (colour & 255) / 255F, 1F);
        GL11.glBegin(GL11.GL_QUADS);
        for (char character : text.toCharArray()) {
            // -1 means no cell: nothing is drawn, but x still advances below.
            int index = CHARACTERS.indexOf(character);
            if (index != -1) {
                // For example, index 20 is column 20 % 16 = 4 of row 20 / 16 = 1, so u = 4/16 and
                // v = 1/12.
                float u = index % COLUMNS * cellU;
                float v = index / COLUMNS * cellV;
                // The quad starts one pixel up and left to cancel the one-pixel margin
                // createTexture leaves, so the glyph itself lands at (x, y).
                float left = x - 1, top = y - 1;
                // Corners run top left, bottom left, bottom right, top right, each paired with the
                // same corner of the cell.
                GL11.glTexCoord2f(u, v);
                GL11.glVertex2f(left, top);
                GL11.glTexCoord2f(u, v + cellV);
                GL11.glVertex2f(left, top + this.cellHeight);
                GL11.glTexCoord2f(u + cellU, v + cellV);
                GL11.glVertex2f(left + this.cellWidth, top + this.cellHeight);
                GL11.glTexCoord2f(u + cellU, v);
                GL11.glVertex2f(left + this.cellWidth, top);
            }
            // Advancing by AWT width rather than cellWidth keeps spacing proportional, so
            // neighbouring quads overlap in their margins.
            x += this.metrics.charWidth(character);
        }
        GL11.glEnd();
        // Blending is turned off again; texturing and the bound texture stay as set.
        GL11.glDisable(GL11.GL_BLEND);
    }

    private int rows() {
        // Rounds up: 191 characters give 12 rows, the last one partly empty.
        return (CHARACTERS.length() + COLUMNS - 1) / COLUMNS;
    }

    private int createTexture() {
        // For example, a widest glyph of 10 pixels makes cells 12 wide, so the texture is 16 * 12
        // = 192 pixels across.
        int width = COLUMNS * this.cellWidth;
        int height = this.rows() * this.cellHeight;

        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        // Antialiasing leaves partly transparent edge pixels, which the blending in drawString
        // uses.
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setFont(this.font);
        // White glyphs let glColor4f in drawString tint them to any colour.
        graphics.setColor(Color.WHITE);
        for (int index = 0; index < CHARACTERS.length(); index++) {
            // Each glyph starts one pixel into its cell. Its baseline sits one pixel plus the
            // ascent below the cell top, so ascent and descent both fit.
            graphics.drawString(String.valueOf(CHARACTERS.charAt(index)), index % COLUMNS * this.cellWidth + 1, index / COLUMNS * this.cellHeight + 1 + this.metrics.getAscent());
        }
        graphics.dispose();

        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
        // The packed ARGB ints are reordered into R, G, B, A bytes, as GL_RGBA with
        // GL_UNSIGNED_BYTE reads them, top row first, which matches v growing downward in
        // drawString.
        for (int argb : image.getRGB(0, 0, width, height, null, 0, width)) {
            pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
        }
        // Sets the limit to the bytes written and the position back to 0, so GL reads the whole
        // buffer.
        pixels.flip();

        int texture = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        // GL's default minifying filter expects mipmaps, and none are uploaded, so linear is set
        // for both filters.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return texture;
    }
}
