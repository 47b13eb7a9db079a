// Stand-in for Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class ItemEnchantments {
	protected final ItemStack stack;

	public ItemEnchantments(ItemStack stack) {
		this.stack = stack;
	}

	public Set<Holder<Enchantment>> keySet() {
		return stack.enchantments.keySet();
	}

	public static class Mutable extends ItemEnchantments {
		public Mutable(ItemStack stack) {
			super(stack);
		}

		public void set(Holder<Enchantment> enchantment, int level) {
			// Only zero removes; Minecraft also drops negatives and caps levels at 255.
			if (level == 0) {
				stack.enchantments.remove(enchantment);
			} else {
				stack.enchantments.put(enchantment, level);
			}
		}
	}
}
