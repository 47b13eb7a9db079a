/*
 * Registers a gamemaster-only "taldetor <enchantment> <level>" command that sets or removes an
 * enchantment on the player's main-hand item. Brigadier parses the registry enchantment and a
 * level from 0 to 255, then taldeTor checks the held item. Level 0 removes the enchantment; any
 * other level must pass item-support and conflict checks before it is written. Each path sends a
 * message and returns 1 when the item changed, 0 otherwise.
 */
package com.taldetor;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(TaldeTorForge.MOD_ID)
public final class TaldeTorForge {
    public static final String MOD_ID = "taldetor";
    /**
     * Upper bound for the level argument. Brigadier rejects values outside 0 to 255 before
     * taldeTor runs.
     */
    private static final int MAX_SAFE_LEVEL = 255;

    /**
     * The event-bus subscriber annotation lets Forge find the static registerCommands handler
     * without manual registration.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID)
    public static final class CommandsHandler {
        private CommandsHandler() {
        }

        @SubscribeEvent
        public static void registerCommands(RegisterCommandsEvent event) {
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

            // Only the level node has executes, so both arguments are required, and the permission
            // check on the root literal guards the whole tree.
            dispatcher.register(
                    Commands.literal("taldetor")
                            .requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
                            .then(
                                    Commands.argument("enchantment", ResourceArgument.resource(event.getBuildContext(), Registries.ENCHANTMENT))
                                            .then(
                                                    Commands.argument("level", IntegerArgumentType.integer(0, MAX_SAFE_LEVEL))
                                                            .executes(CommandsHandler::taldeTor)
                                            )
                            )
            );
        }

        private static int taldeTor(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
            CommandSourceStack source = context.getSource();
            // Throws CommandSyntaxException when the source is not a player, such as the server
            // console, so Brigadier reports the error before any item is read.
            ServerPlayer player = source.getPlayerOrException();
            ItemStack heldItem = player.getMainHandItem();
            Holder.Reference<Enchantment> enchantment = ResourceArgument.getEnchantment(context, "enchantment");
            int level = IntegerArgumentType.getInteger(context, "level");

            if (heldItem.isEmpty()) {
                source.sendFailure(Component.literal("You must hold an item in your main hand."));
                return 0;
            }

            // A result of 0 means the enchantment is absent, which the removal branch and the
            // same-level check below both rely on.
            int currentLevel = EnchantmentHelper.getItemEnchantmentLevel(enchantment, heldItem);
            // Level 0 removes the enchantment from the held item
            if (level == 0) {
                if (currentLevel == 0) {
                    source.sendFailure(Component.literal("That item does not have the selected enchantment."));
                    return 0;
                }

                // Setting level 0 on the mutable enchantment set drops the entry rather than
                // storing a zero level.
                EnchantmentHelper.updateEnchantments(heldItem, enchantments -> enchantments.set(enchantment, 0));
                // currentLevel was read before removal, so the message names the old level, e.g.
                // "Removed Sharpness III".
                source.sendSuccess(() -> Component.literal("Removed ")
                        .append(Enchantment.getFullname(enchantment, currentLevel))
                        .append(" from the held item."), false);
                return 1;
            }

            // Support is checked only for non-zero levels, so removal works on any item.
            if (!enchantment.value().isSupportedItem(heldItem)) {
                source.sendFailure(Component.literal("That enchantment cannot normally be applied to this item."));
                return 0;
            }

            // The target is filtered out so re-levelling an existing enchantment does not conflict
            // with itself; Sharpness III raised to V compares Sharpness only against the item's
            // other enchantments.
            List<Holder<Enchantment>> otherEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(heldItem).keySet().stream()
                    .filter(existing -> !existing.equals(enchantment))
                    .toList();

            if (!EnchantmentHelper.isEnchantmentCompatible(otherEnchantments, enchantment)) {
                source.sendFailure(Component.literal("That enchantment conflicts with another enchantment on this item."));
                return 0;
            }

            // Runs after the conflict check and leaves the item untouched when the level would not
            // change.
            if (currentLevel == level) {
                source.sendFailure(Component.literal("That item already has the selected enchantment at level " + level + "."));
                return 0;
            }

            // Overwrites any existing level, so levels above the enchantment's normal maximum, up
            // to 255, are stored as given.
            EnchantmentHelper.updateEnchantments(heldItem, enchantments -> enchantments.set(enchantment, level));
            source.sendSuccess(() -> Component.literal("Set ")
                    .append(Enchantment.getFullname(enchantment, level))
                    .append(" on the held item."), false);
            return 1;
        }
    }
}
