// Stand-in for NeoForge's RegisterCommandsEvent.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;

public class RegisterCommandsEvent extends Event {
	private final CommandDispatcher<CommandSourceStack> dispatcher;
	private final Map<String, Map<String, ?>> buildContext;

	public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher, Map<String, Map<String, ?>> buildContext) {
		this.dispatcher = dispatcher;
		this.buildContext = buildContext;
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/**
	 * A registry map here, not Minecraft's CommandBuildContext.
	 */
	public Map<String, Map<String, ?>> getBuildContext() {
		return buildContext;
	}
}
