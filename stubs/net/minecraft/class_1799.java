// Stand-in for ItemStack under its intermediary name.
package net.minecraft;

import net.minecraft.world.item.ItemStack;

public class class_1799 extends ItemStack {
	public class_1799(String id) {
		super(id);
	}

	public boolean method_7960() {
		return isEmpty();
	}
}
