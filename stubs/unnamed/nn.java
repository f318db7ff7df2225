// Stand-in for the host's entity (obfuscated names).
package unnamed;

public class nn {
    public boolean M;
}
