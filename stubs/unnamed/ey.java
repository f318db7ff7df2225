// Stand-in for the host's packet (obfuscated names).
package unnamed;

public abstract class ey {
}
