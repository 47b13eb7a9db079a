// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.CommandNode;

public class Commands {
	public static final int LEVEL_GAMEMASTERS = 2;

	/**
	 * Gives a node, not Minecraft's LiteralArgumentBuilder.
	 */
	public static CommandNode<CommandSourceStack> literal(String name) {
		return new CommandNode<>(name, null);
	}

	public static <T> CommandNode<CommandSourceStack> argument(String name, ArgumentType<T> type) {
		return new CommandNode<>(name, type);
	}
}
