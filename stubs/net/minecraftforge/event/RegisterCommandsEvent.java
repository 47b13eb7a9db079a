// Stand-in for Forge's RegisterCommandsEvent.
package net.minecraftforge.event;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;

/**
 * Extends NeoForge's event here, unlike real Forge.
 */
public class RegisterCommandsEvent extends net.neoforged.neoforge.event.RegisterCommandsEvent {
	public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher, Map<String, Map<String, ?>> buildContext) {
		super(dispatcher, buildContext);
	}
}
