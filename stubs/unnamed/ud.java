// Stand-in for the host's player inventory (obfuscated names): 36 slots and the stack held on the cursor.
package unnamed;

public class ud implements mo {
    private final ye[] stacks = new ye[36];
    private ye held;

    public ye o() {
        return held;
    }

    public void setHeld(ye stack) {
        held = stack;
    }

    public int j_() {
        return stacks.length;
    }

    public ye a(int slot) {
        return stacks[slot];
    }

    public ye a(int slot, int count) {
        ye stack = stacks[slot];
        if (stack == null || stack.b <= count) {
            stacks[slot] = null;
            return stack;
        }
        return stack.a(count);
    }

    public void a(int slot, ye stack) {
        stacks[slot] = stack;
    }

    public int d() {
        return 64;
    }

    public void e() {
    }
}
