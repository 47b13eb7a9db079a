// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.Collection;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
		return stack.enchantments.getOrDefault(enchantment, 0);
	}

	public static void updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> update) {
		update.accept(new ItemEnchantments.Mutable(stack));
	}

	public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
		// Wraps the live map; Minecraft returns an immutable copy, and stored enchantments for
		// books.
		return new ItemEnchantments(stack);
	}

	public static boolean isEnchantmentCompatible(Collection<Holder<Enchantment>> others, Holder<Enchantment> enchantment) {
		for (Holder<Enchantment> other : others) {
			if (other.equals(enchantment) || other.value().exclusiveSet.contains(enchantment) || enchantment.value().exclusiveSet.contains(other)) {
				return false;
			}
		}
		return true;
	}
}
