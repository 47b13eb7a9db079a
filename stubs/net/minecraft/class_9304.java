// Stand-in for ItemEnchantments and ItemEnchantments.Mutable under their intermediary names.
package net.minecraft;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class class_9304 extends ItemEnchantments {
	public class_9304(ItemStack stack) {
		super(stack);
	}

	public Set<class_6880<class_1887>> method_57534() {
		return (Set) keySet();
	}

	public static class class_9305 extends ItemEnchantments.Mutable {
		public class_9305(ItemStack stack) {
			super(stack);
		}

		public void method_57547(class_6880<class_1887> enchantment, int level) {
			set((Holder) enchantment, level);
		}
	}
}
