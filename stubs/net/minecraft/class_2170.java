// Stand-in for Commands under its intermediary name.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.CommandNode;

public class class_2170 {
	/**
	 * Gives a node, not Minecraft's builder.
	 */
	public static CommandNode<class_2168> method_9247(String name) {
		return new CommandNode<>(name, null);
	}

	public static <T> CommandNode<class_2168> method_9244(String name, ArgumentType<T> type) {
		return new CommandNode<>(name, type);
	}
}
