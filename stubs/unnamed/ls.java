// Stand-in for the host's math helper (obfuscated names).
package unnamed;

public class ls {
    public static int c(double value) {
        return (int) Math.floor(value);
    }

    public static int f(float value) {
        return (int) Math.ceil(value);
    }
}
