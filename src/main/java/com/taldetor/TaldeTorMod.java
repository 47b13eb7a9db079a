/*
 * Registers a game-master-only server command that sets or removes one enchantment on the
 * main-hand item of the player who runs it. The nested handler adds the command when commands are
 * registered, wiring an enchantment argument and a level argument into one executing method. That
 * method reads the held stack and both arguments. At level 0 it strips the enchantment; otherwise
 * it checks support, conflicts and the current level before writing the new level. Each rejection
 * sends a failure message and returns 0, and each change returns a single success.
 */
package com.taldetor;

import com.mojang.brigadier.Command;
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
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod(TaldeTorMod.MOD_ID)
public final class TaldeTorMod {
    public static final String MOD_ID = "taldetor";
    /**
     * Upper bound for the level argument; Brigadier rejects values outside 0..255 before
     * taldeTor runs.
     */
    private static final int MAX_SAFE_LEVEL = 255;

    /**
     * The annotation lets the event bus find the static subscriber method for this mod id, so no
     * manual registration is needed.
     */
    @EventBusSubscriber(modid = MOD_ID)
    public static final class CommandsHandler {
        private CommandsHandler() {
        }

        @SubscribeEvent
        public static void registerCommands(RegisterCommandsEvent event) {
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
            // Only the level node carries the executor, so both arguments are required and
            // "/taldetor <enchantment>" alone does not run; the permission requirement hides the
            // command from sources below game-master level.
            dispatcher.register(
                Commands.literal("taldetor")
                    .requires(source -> source.hasPermission(Commands.LEVEL_GAMEMASTERS))
                    .then(
                        Commands.argument(
                                "enchantment",
                                ResourceArgument.resource(event.getBuildContext(), Registries.ENCHANTMENT)
                            )
                            .then(
                                Commands.argument(
                                        "level",
                                        IntegerArgumentType.integer(0, MAX_SAFE_LEVEL)
                                    )
                                    .executes(CommandsHandler::taldeTor)
                            )
                    )
            );
        }

        private static int taldeTor(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
            CommandSourceStack source = context.getSource();
            // A console or command block source makes this throw, so the command fails before any
            // item is read.
            ServerPlayer player = source.getPlayerOrException();
            ItemStack heldItem = player.getMainHandItem();

            Holder.Reference<Enchantment> enchantment = ResourceArgument.getEnchantment(context, "enchantment");
            int level = IntegerArgumentType.getInteger(context, "level");

            if (heldItem.isEmpty()) {
                source.sendFailure(Component.literal("You must hold an item in your main hand."));
                return 0;
            }

            // This level is reused for the removal check, the removal message and the same-level
            // rejection below.
            int currentLevel = EnchantmentHelper.getItemEnchantmentLevel(enchantment, heldItem);
            // Level 0 means removal and skips the support and conflict checks, so an enchantment
            // the item could not normally take can still be removed; for example, level 0 on a
            // sword with Sharpness III reports "Removed Sharpness III".
            if (level == 0) {
                if (currentLevel == 0) {
                    source.sendFailure(Component.literal("That item does not have the selected enchantment."));
                    return 0;
                }

                // Setting a level of 0 in the mutable enchantments drops the entry rather than
                // storing a zero level.
                EnchantmentHelper.updateEnchantments(
                    heldItem,
                    (ItemEnchantments.Mutable enchantments) -> enchantments.set(enchantment, 0)
                );
                // The message shows the old level because the requested level is 0; passing false
                // keeps it from being broadcast to other operators.
                source.sendSuccess(
                    () -> Component.literal("Removed ").append(Enchantment.getFullname(enchantment, currentLevel)).append(" from the held item."),
                    false
                );
                return Command.SINGLE_SUCCESS;
            }

            if (!heldItem.supportsEnchantment(enchantment)) {
                source.sendFailure(Component.literal("That enchantment cannot normally be applied to this item."));
                return 0;
            }

            // The target is filtered out so that changing the level of an enchantment already on
            // the item is not counted as a conflict with itself.
            List<Holder<Enchantment>> otherEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(heldItem)
                .keySet()
                .stream()
                .filter(existing -> !existing.equals(enchantment))
                .toList();
            if (!EnchantmentHelper.isEnchantmentCompatible(otherEnchantments, enchantment)) {
                source.sendFailure(Component.literal("That enchantment conflicts with another enchantment on this item."));
                return 0;
            }

            // This check runs after the compatibility check; asking for Sharpness 3 on a sword
            // that already has Sharpness III is rejected here.
            if (currentLevel == level) {
                source.sendFailure(Component.literal("That item already has the selected enchantment at level " + level + "."));
                return 0;
            }

            // Setting replaces any existing level, so Sharpness III becomes Sharpness V when level
            // 5 is given.
            EnchantmentHelper.updateEnchantments(
                heldItem,
                (ItemEnchantments.Mutable enchantments) -> enchantments.set(enchantment, level)
            );
            source.sendSuccess(
                () -> Component.literal("Set ").append(Enchantment.getFullname(enchantment, level)).append(" on the held item."),
                false
            );
            return Command.SINGLE_SUCCESS;
        }
    }
}
