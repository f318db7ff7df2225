// Stand-in for the host's NBTTagString.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    public String field_74751_a;

    /**
     * Here the single argument is the value, not the tag name as in the host.
     */
    public NBTTagString(String value) {
        this.field_74751_a = value;
    }

    @Override
    Object value() {
        return field_74751_a;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagString(field_74751_a);
    }
}
