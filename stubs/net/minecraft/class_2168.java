// Stand-in for CommandSourceStack under its intermediary name.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.commands.CommandSourceStack;

public class class_2168 extends CommandSourceStack {
	public class_2168(int permission, class_3222 player, Consumer<String> feedback) {
		super(permission, player, feedback);
	}

	public boolean method_9259(int level) {
		return hasPermission(level);
	}

	public class_3222 method_9207() throws CommandSyntaxException {
		return (class_3222) getPlayerOrException();
	}

	public void method_9213(class_2561 message) {
		sendFailure(message);
	}

	public void method_9226(Supplier<class_2561> message, boolean broadcast) {
		sendSuccess(message::get, broadcast);
	}
}
