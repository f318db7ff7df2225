// Stand-in for the host's key binding (obfuscated names): its key code (mouse buttons are code - 100).
package unnamed;

public class aum {
    public int d;

    public aum(int keyCode) {
        this.d = keyCode;
    }
}
