// Stand-in for the host's chat formatting codes (obfuscated names): the one code the mod names and
// the stripping of codes from text.
package unnamed;

import java.util.regex.Pattern;

public enum a {
    o('e');

    private static final Pattern CODE = Pattern.compile("(?i)\u00a7[0-9a-fk-or]");

    private final String code;

    a(char code) {
        this.code = "\u00a7" + code;
    }

    /** The text without its formatting codes. */
    public static String a(String text) {
        return text == null ? null : CODE.matcher(text).replaceAll("");
    }

    @Override
    public String toString() {
        return code;
    }
}
