// Stand-in for the host's NBT compound tag (obfuscated names). A missing compound or list reads as
// an empty one, as in the host.
package unnamed;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class by extends cl {
    private final Map<String, cl> tags = new LinkedHashMap<String, cl>();

    public boolean b(String key) {
        return tags.containsKey(key);
    }

    public by l(String key) {
        cl tag = tags.get(key);
        return tag instanceof by ? (by) tag : new by();
    }

    public cg m(String key) {
        cl tag = tags.get(key);
        return tag instanceof cg ? (cg) tag : new cg();
    }

    /** The plain value under key: a number, an array or a string; null when absent. */
    public Object get(String key) {
        cl tag = tags.get(key);
        return tag == null ? null : tag.value();
    }

    /** Sets a tag; a String, Byte, Short or Integer value is wrapped in its tag. */
    public by set(String key, Object value) {
        if (value instanceof String) {
            value = new ck((String) value);
        } else if (value instanceof Byte) {
            value = new Value((byte) 1, value);
        } else if (value instanceof Short) {
            value = new Value((byte) 2, value);
        } else if (value instanceof Integer) {
            value = new Value((byte) 3, value);
        }
        tags.put(key, (cl) value);
        return this;
    }

    @Override
    byte type() {
        return 10;
    }

    @Override
    Object value() {
        return tags;
    }

    @Override
    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, cl> entry : tags.entrySet()) {
            out.writeByte(entry.getValue().type());
            out.writeUTF(entry.getKey());
            entry.getValue().write(out);
        }
        out.writeByte(0);
    }
}
