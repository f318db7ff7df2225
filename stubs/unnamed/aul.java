// Stand-in for the host's game settings (obfuscated names): touchscreen mode off, pick block on the
// middle mouse button.
package unnamed;

public class aul {
    public boolean A;
    public aum U = new aum(-98);
}
