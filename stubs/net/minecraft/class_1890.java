// Stand-in for EnchantmentHelper under its intermediary name.
package net.minecraft;

import java.util.Collection;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class class_1890 {
	public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
		return EnchantmentHelper.getItemEnchantmentLevel((Holder) enchantment, stack);
	}

	/**
	 * Nothing is written back after the consumer runs, unlike Minecraft, which stores the updated
	 * enchantments on the stack.
	 */
	public static void method_57531(class_1799 stack, Consumer<class_9304.class_9305> update) {
		update.accept(new class_9304.class_9305(stack));
	}

	public static class_9304 method_57532(class_1799 stack) {
		return new class_9304(stack);
	}

	public static boolean method_8201(Collection<class_6880<class_1887>> others, class_6880<class_1887> enchantment) {
		return EnchantmentHelper.isEnchantmentCompatible((Collection) others, (Holder) enchantment);
	}
}
