// Stand-in for the host's NBTBase: tags compare by their contents.
package net.minecraft.nbt;

public abstract class NBTBase {
    abstract Object value();

    public abstract NBTBase copy();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && value().equals(((NBTBase) other).value());
    }

    @Override
    public int hashCode() {
        return value().hashCode();
    }
}
