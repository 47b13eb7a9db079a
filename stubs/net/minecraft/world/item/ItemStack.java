// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	public final String id;
	public final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(String id) {
		this.id = id;
	}

	public boolean isEmpty() {
		// Only the id decides; Minecraft also treats a count of zero as empty.
		return id.equals("air");
	}

	public boolean supportsEnchantment(Holder<Enchantment> enchantment) {
		return enchantment.value().isSupportedItem(this);
	}

	@Override
	public String toString() {
		return id + enchantments;
	}
}
