// Stand-in for the host's custom payload packet (obfuscated names): a channel and its bytes.
package unnamed;

public class ea extends ey {
    public String a;
    public byte[] c;

    public ea(String channel, byte[] data) {
        this.a = channel;
        this.c = data;
    }
}
