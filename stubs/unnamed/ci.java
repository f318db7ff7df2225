// Stand-in for the host's NBT stream tools (obfuscated names): a named root compound in the
// uncompressed binary form.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ci {
    public static by a(DataInput in) throws IOException {
        if (in.readByte() != 10) {
            throw new IOException("root tag must be a named compound");
        }
        in.readUTF();
        return (by) cl.read((byte) 10, in);
    }

    public static void write(by tag, DataOutput out) throws IOException {
        out.writeByte(10);
        out.writeUTF("");
        tag.write(out);
    }
}
