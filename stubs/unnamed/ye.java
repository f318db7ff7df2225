// Stand-in for the host's item stack (obfuscated names): item id, count, damage and NBT tag.
package unnamed;

public class ye {
    public int b;
    public int d;
    public by e;
    private int damage;

    /** For the other name form's stacks, which keep their own fields. */
    protected ye() {
    }

    public ye(int id, int count, int damage) {
        this.d = id;
        this.b = count;
        this.damage = damage;
    }

    public int k() {
        return damage;
    }

    public int e() {
        return 64;
    }

    /** The name under display/Name of the tag, else the item's own. */
    public String s() {
        by display = e == null ? null : e.l("display");
        return display != null && display.b("Name") ? (String) display.get("Name") : "item." + d;
    }

    public ye m() {
        ye copy = new ye(d, b, damage);
        copy.e = e == null ? null : (by) e.copy();
        return copy;
    }

    /** Takes count off this stack into a new one. */
    public ye a(int count) {
        ye split = m();
        split.b = count;
        b -= count;
        return split;
    }

    /** Same item, damage and tag, so the two can share one stack. */
    public boolean stacksWith(ye other) {
        return other != null && d == other.d && damage == other.damage && (e == null ? other.e == null : e.equals(other.e));
    }

    public static boolean b(ye first, ye second) {
        return first == null || second == null ? first == second : first.b == second.b && first.stacksWith(second);
    }

    /** The stack that a tag of id, Count, Damage and tag describes; null without an item. */
    public static ye a(by tag) {
        Object id = tag.get("id");
        if (id == null || ((Number) id).intValue() == 0) {
            return null;
        }
        ye stack = new ye(((Number) id).intValue(), ((Number) tag.get("Count")).intValue(), ((Number) tag.get("Damage")).intValue());
        if (tag.b("tag")) {
            stack.e = tag.l("tag");
        }
        return stack;
    }

    /** The tag that a(by) reads back. */
    public by toTag() {
        by tag = new by().set("id", (short) d).set("Count", (byte) b).set("Damage", (short) damage);
        return e == null ? tag : tag.set("tag", e);
    }
}
