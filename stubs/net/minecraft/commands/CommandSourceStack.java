// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	private final int permission;
	private final ServerPlayer player;
	private final Consumer<String> feedback;

	public CommandSourceStack(int permission, ServerPlayer player, Consumer<String> feedback) {
		this.permission = permission;
		this.player = player;
		this.feedback = feedback;
	}

	public boolean hasPermission(int level) {
		return permission >= level;
	}

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return player;
	}

	/**
	 * Ignores broadcast; Minecraft can also relay the message to operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		feedback.accept(message.get().getString());
	}

	public void sendFailure(Component message) {
		feedback.accept(message.getString());
	}
}
