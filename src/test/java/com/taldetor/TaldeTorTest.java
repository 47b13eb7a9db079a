/*
 * Runs the taldetor command on a Main server built for each loader name, then checks the return
 * codes, the feedback lines collected in messages and the held item. runAll expects each given
 * command to return the same code when sent from a permission-2 source with the server's player.
 * refusal expects a CommandSyntaxException and returns its message. Every server a test builds
 * feeds the same messages list, so one expected list covers the whole test in order.
 */
package com.taldetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class TaldeTorTest {
	/**
	 * JUnit makes a new instance for each invocation, so this list starts empty for each loader.
	 */
	private final List<String> messages = new ArrayList<>();

	private void runAll(Main server, int result, String... commands) throws CommandSyntaxException {
		for (String command : commands) {
			assertEquals(result, server.run(command, server.source(2, server.player)));
		}
	}

	private String refusal(Main server, int permission, ServerPlayer player, String command) {
		return assertThrows(CommandSyntaxException.class, () -> server.run(command, server.source(permission, player))).getMessage();
	}

	@ParameterizedTest
	@ValueSource(strings = {"neoforge", "forge", "fabric"})
	void setsChangesAddsAndRemoves(String loader) throws Exception {
		Main server = new Main(loader, "diamond_sword", messages::add);
		// Both a leading slash and a bare name work; level 0 removes Sharpness, leaving only
		// Unbreaking 2.
		runAll(server, 1, "/taldetor minecraft:sharpness 5", "taldetor sharpness 3", "taldetor minecraft:unbreaking 2", "taldetor minecraft:sharpness 0");
		assertEquals(List.of("Set Sharpness 5 on the held item.", "Set Sharpness 3 on the held item.", "Set Unbreaking 2 on the held item.", "Removed Sharpness 3 from the held item."), messages);
		assertEquals("diamond_sword{minecraft:unbreaking=2}", server.player.getMainHandItem().toString());
	}

	@ParameterizedTest
	@ValueSource(strings = {"neoforge", "forge", "fabric"})
	void refusesWithoutChangingTheItem(String loader) throws Exception {
		Main server = new Main(loader, "diamond_sword", messages::add);
		runAll(server, 1, "taldetor minecraft:sharpness 5");
		// Each returns 0 with a reason: smite is absent, protection does not suit a sword, smite
		// conflicts with sharpness, and sharpness is already at 5.
		runAll(server, 0, "taldetor minecraft:smite 0", "taldetor minecraft:protection 1", "taldetor minecraft:smite 2", "taldetor minecraft:sharpness 5");
		runAll(new Main(loader, "air", messages::add), 0, "taldetor minecraft:sharpness 1");
		assertEquals(List.of("Set Sharpness 5 on the held item.", "That item does not have the selected enchantment.", "That enchantment cannot normally be applied to this item.",
				"That enchantment conflicts with another enchantment on this item.", "That item already has the selected enchantment at level 5.", "You must hold an item in your main hand."), messages);
		// Fails while parsing, so no feedback line is added.
		assertEquals("Expected an integer from 0 to 255, found 256", refusal(server, 2, server.player, "taldetor minecraft:sharpness 256"));
		// At permission 1 the command is hidden entirely, so its own name is reported as unknown.
		assertEquals("Unknown command or argument: taldetor", refusal(server, 1, server.player, "taldetor minecraft:sharpness 1"));
		assertEquals("A player is required to run this command here", refusal(server, 4, null, "taldetor minecraft:sharpness 1"));
		assertEquals("diamond_sword{minecraft:sharpness=5}", server.player.getMainHandItem().toString());
	}
}
