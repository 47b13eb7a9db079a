// Stand-in for Enchantment under its intermediary name.
package net.minecraft;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class class_1887 extends Enchantment {
	public class_1887(String name, String... items) {
		super(name, items);
	}

	public boolean method_60046(class_1799 stack) {
		return isSupportedItem(stack);
	}

	public static class_2561 method_8179(class_6880<class_1887> enchantment, int level) {
		// Wraps the name's text in a new plain literal, so any style of Minecraft's name is
		// dropped.
		return class_2561.method_43470(getFullname((Holder) enchantment, level).getString());
	}
}
