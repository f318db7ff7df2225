// Stand-in for the host's text field (obfuscated names): a click inside focuses it, typed
// characters are added and backspace takes the last one off while it is focused.
package unnamed;

public class avf {
    private final avi font;
    public int b;
    public int c;
    public int d;
    public int e;
    private String text = "";
    private boolean focused;
    private int cursorCounter;

    public avf(avi font, int x, int y, int width, int height) {
        this.font = font;
        this.b = x;
        this.c = y;
        this.d = width;
        this.e = height;
    }

    public String b() {
        return text;
    }

    public boolean l() {
        return focused;
    }

    public void a() {
        cursorCounter++;
    }

    /**
     * Edits only at the end with no length cap; the host's field also moves a cursor, handles
     * clipboard keys and caps text at 32 characters.
     */
    public boolean a(char character, int key) {
        if (!focused) {
            return false;
        }
        if (key == 14) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (character >= ' ' && character != 127 && character != '\u00a7') {
            text += character;
            return true;
        }
        return false;
    }

    public void a(int mouseX, int mouseY, int button) {
        focused = mouseX >= b && mouseX < b + d && mouseY >= c && mouseY < c + e;
    }

    public void f() {
        awe.a(b - 1, c - 1, b + d + 1, c + e + 1, 0xffa0a0a0);
        awe.a(b, c, b + d, c + e, 0xff000000);
        int end = font.b(text, b + 4, c + (e - 8) / 2, 0xe0e0e0);
        if (focused && cursorCounter / 6 % 2 == 0) {
            awe.a(end, c + 2, end + 1, c + e - 2, 0xffd0d0d0);
        }
    }
}
