// Stand-in for ResourceArgument under its intermediary name.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.minecraft.commands.arguments.ResourceArgument;

public class class_7733 {
	public static ArgumentType<Object> method_45603(Map<String, Map<String, ?>> registryAccess, String registryKey) {
		return ResourceArgument.resource(registryAccess, registryKey);
	}

	/**
	 * No registry check, unlike Minecraft, which throws on a non-enchantment holder.
	 */
	public static class_6880.class_6883<class_1887> method_45612(CommandContext<class_2168> context, String name) {
		return context.getArgument(name, class_6880.class_6883.class);
	}
}
