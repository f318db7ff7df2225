// Stand-in for the host's NBT list tag (obfuscated names).
package unnamed;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class cg extends cl {
    private final List<cl> tags = new ArrayList<cl>();

    public int c() {
        return tags.size();
    }

    public cl b(int index) {
        return tags.get(index);
    }

    /**
     * Returns the list so that calls can be chained, whereas the host's append returns nothing.
     */
    public cg add(cl tag) {
        tags.add(tag);
        return this;
    }

    @Override
    byte type() {
        return 9;
    }

    @Override
    Object value() {
        return tags;
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeByte(tags.isEmpty() ? 1 : tags.get(0).type());
        out.writeInt(tags.size());
        for (cl tag : tags) {
            tag.write(out);
        }
    }
}
