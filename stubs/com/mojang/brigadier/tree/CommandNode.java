// Stand-in for Brigadier's command nodes and their builders.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final List<CommandNode<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	public Command<S> command;

	public CommandNode(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public CommandNode<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public CommandNode<S> then(CommandNode<S> child) {
		children.add(child);
		return this;
	}

	public CommandNode<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public CommandNode<S> child(String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		for (CommandNode<S> child : children) {
			// The first permitted child in insertion order wins, and an argument takes any word;
			// Brigadier prefers a matching literal and tries each argument.
			if (child.requirement.test(source) && (child.type != null || child.name.equals(word))) {
				if (child.type != null) {
					arguments.put(child.name, child.type.parse(word));
				}
				return child;
			}
		}
		throw new CommandSyntaxException("Unknown command or argument: " + word);
	}
}
