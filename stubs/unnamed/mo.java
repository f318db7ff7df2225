// Stand-in for the host's inventory (obfuscated names): the members that slots and the mod call.
package unnamed;

import net.minecraft.inventory.IInventory;

public interface mo extends IInventory {
    int j_();

    ye a(int slot);

    ye a(int slot, int count);

    void a(int slot, ye stack);

    int d();

    void e();
}
