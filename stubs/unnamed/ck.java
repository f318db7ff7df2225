// Stand-in for the host's NBT string tag (obfuscated names).
package unnamed;

import java.io.DataOutput;
import java.io.IOException;

public class ck extends cl {
    public String a;

    public ck(String value) {
        this.a = value;
    }

    @Override
    byte type() {
        return 8;
    }

    @Override
    Object value() {
        return a;
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeUTF(a);
    }
}
