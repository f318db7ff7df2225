// Stand-in for the host's client connection (obfuscated names); the other name form's
// NetClientHandler is the one connection and records what is sent.
package unnamed;

public abstract class bcw {
    public abstract void c(ey packet);
}
