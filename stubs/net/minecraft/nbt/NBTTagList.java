// Stand-in for the host's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    public int func_74745_c() {
        return tags.size();
    }

    public NBTBase func_74743_b(int index) {
        return tags.get(index);
    }

    /**
     * Returns the list so that calls chain; the host's appendTag returns void.
     */
    public NBTTagList appendTag(NBTBase tag) {
        tags.add(tag);
        return this;
    }

    @Override
    Object value() {
        return tags;
    }

    @Override
    public NBTBase copy() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) {
            copy.appendTag(tag.copy());
        }
        return copy;
    }
}
