// Stand-in for the host's font (obfuscated names). Plain: each visible character is drawn as a
// block 5 pixels wide and 7 high, 6 pixels apart, so text shows where and how long it is.
package unnamed;

public class avi {
    public int a = 9;

    public int a(String text) {
        return unnamed.a.a(text).length() * 6;
    }

    public int b(String text, int x, int y, int color) {
        if ((color & 0xfc000000) == 0) {
            color |= 0xff000000;
        }
        String plain = unnamed.a.a(text);
        for (int k = 0; k < plain.length(); k++) {
            if (!Character.isWhitespace(plain.charAt(k))) {
                awe.a(x + k * 6, y, x + k * 6 + 5, y + 7, color);
            }
        }
        return x + a(text);
    }
}
