/*
 * Adds a command that sets or removes an enchantment level on the item in the player's main hand.
 * On initialization, a callback registers the command tree. That tree takes an enchantment
 * argument, resolved through the registry access, and a level argument bounded to
 * 0–MAX_SAFE_LEVEL, and runs taldeTor. taldeTor reads both arguments and then checks, in order,
 * for an empty hand, removal, applicability, conflicts and an unchanged level. It returns 0 with
 * an error message on each rejection and 1 after changing the item.
 */
package com.taldetor;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7733;
import net.minecraft.class_7924;

/**
 * Registers the taldetor command, which takes an enchantment and a level from 0 to
 * MAX_SAFE_LEVEL.
 */
public final class TaldeTorFabric implements ModInitializer {
	/**
	 * Upper bound of the level argument; Brigadier rejects larger or negative values before
	 * taldeTor runs.
	 */
	private static final int MAX_SAFE_LEVEL = 255;

	@Override
	public void onInitialize() {
		// Both arguments must be given for the command to run, because only the level node has an
		// executes handler.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
				class_2170.method_9247("taldetor")
					.requires(source -> source.method_9259(2))
					.then(class_2170.method_9244(
							"enchantment",
							class_7733.method_45603(registryAccess, class_7924.field_41265)
						)
						.then(class_2170.method_9244("level", IntegerArgumentType.integer(0, MAX_SAFE_LEVEL))
							.executes(TaldeTorFabric::taldeTor)))
		));
	}

	/**
	 * The result is the command's success count: 1 when the item changed, 0 for every rejection
	 * path.
	 */
	private static int taldeTor(CommandContext<class_2168> context) throws CommandSyntaxException {
		class_2168 source = context.getSource();
		class_3222 player = source.method_9207();
		class_1799 heldItem = player.method_6047();
		class_6880.class_6883<class_1887> enchantment = class_7733.method_45612(context, "enchantment");
		int level = IntegerArgumentType.getInteger(context, "level");

		if (heldItem.method_7960()) {
			source.method_9213(class_2561.method_43470("You must hold an item in your main hand."));
			return 0;
		}

		// The removal branch reads a current level of 0 as the enchantment being absent.
		int currentLevel = class_1890.method_8225(enchantment, heldItem);

		// Level 0 removes the enchantment from the item
		if (level == 0) {
			if (currentLevel == 0) {
				source.method_9213(class_2561.method_43470("That item does not have the selected enchantment."));
				return 0;
			}

			// Removal writes level 0 through the same update call used for setting. currentLevel
			// was captured before this, so the feedback can still name the removed level.
			class_1890.method_57531(heldItem, enchantments -> enchantments.method_57547(enchantment, 0));
			source.method_9226(
				() -> class_2561.method_43470("Removed ")
					.method_10852(class_1887.method_8179(enchantment, currentLevel))
					.method_27693(" from the held item."),
				false
			);
			return 1;
		}

		// Removal returns before this point, so an enchantment can be removed even from an item
		// this check would reject.
		if (!enchantment.comp_349().method_60046(heldItem)) {
			source.method_9213(class_2561.method_43470("That enchantment cannot normally be applied to this item."));
			return 0;
		}

		// The target itself is filtered out so that an existing copy of it does not count as a
		// conflict, for example when raising level 2 to 3.
		List<class_6880<class_1887>> otherEnchantments = class_1890.method_57532(heldItem)
			.method_57534()
			.stream()
			.filter(other -> !other.equals(enchantment))
			.toList();

		if (!class_1890.method_8201(otherEnchantments, enchantment)) {
			source.method_9213(class_2561.method_43470("That enchantment conflicts with another enchantment on this item."));
			return 0;
		}

		// This check runs after the applicability and conflict tests, so asking for level 3 on an
		// item already at 3 reports this only if those tests pass.
		if (currentLevel == level) {
			source.method_9213(class_2561.method_43470("That item already has the selected enchantment at level " + level + "."));
			return 0;
		}

		class_1890.method_57531(heldItem, enchantments -> enchantments.method_57547(enchantment, level));
		source.method_9226(
			() -> class_2561.method_43470("Set ")
				.method_10852(class_1887.method_8179(enchantment, level))
				.method_27693(" on the held item."),
			false
		);
		return 1;
	}
}
