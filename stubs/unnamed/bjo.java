// Stand-in for the host's resource location (obfuscated names): a file under assets/<domain>/<path>.
package unnamed;

public class bjo {
    private final String domain;
    private final String path;

    public bjo(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public String a() {
        return path;
    }

    public String b() {
        return domain;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
