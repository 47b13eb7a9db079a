// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
	private final String name;
	private final List<String> items;
	public final Set<Holder<Enchantment>> exclusiveSet = new HashSet<>();

	public Enchantment(String name, String... items) {
		this.name = name;
		this.items = List.of(items);
	}

	public boolean isSupportedItem(ItemStack stack) {
		return items.contains(stack.id);
	}

	public static Component getFullname(Holder<Enchantment> enchantment, int level) {
		// Plain name and digit; Minecraft uses a Roman numeral and colored text.
		return Component.literal(enchantment.value().name + " " + level);
	}
}
