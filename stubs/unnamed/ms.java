// Stand-in for the host's icon (obfuscated names); the stand-in's slots have none.
package unnamed;

public interface ms {
}
