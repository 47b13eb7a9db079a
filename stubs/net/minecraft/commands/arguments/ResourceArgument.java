// Stand-in for Minecraft's ResourceArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class ResourceArgument {
	public static ArgumentType<Object> resource(Map<String, Map<String, ?>> buildContext, String registryKey) {
		Map<String, ?> registry = buildContext.get(registryKey);
		return word -> {
			Object holder = registry.get(word.contains(":") ? word : "minecraft:" + word);
			if (holder == null) {
				throw new CommandSyntaxException("Unknown element: " + word);
			}
			return holder;
		};
	}

	public static Holder.Reference<Enchantment> getEnchantment(CommandContext<?> context, String name) {
		// Casts without checking the registry; Minecraft throws CommandSyntaxException for a
		// holder of another type.
		return context.getArgument(name, Holder.Reference.class);
	}
}
