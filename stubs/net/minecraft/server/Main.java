// Stand-in for the Minecraft server: loads the mod, gives an operator an item and runs typed commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.taldetor.TaldeTorFabric;
import com.taldetor.TaldeTorForge;
import com.taldetor.TaldeTorMod;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;

/**
 * Builds an in-memory test server from a loader name and an item id, unlike Minecraft's Main,
 * which starts a dedicated server.
 */
public class Main {
	static {
		// The event bus logs through Log4j, which has no implementation here.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private final boolean fabric;
	private final Consumer<String> feedback;
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final Map<String, Holder.Reference<Enchantment>> enchantments = new LinkedHashMap<>();
	public final ServerPlayer player;

	public Main(String loader, String item, Consumer<String> feedback) throws Exception {
		fabric = loader.equals("fabric");
		this.feedback = feedback;
		player = fabric ? new class_3222(new class_1799(item)) : new ServerPlayer(new ItemStack(item));
		var smite = enchantment("smite", "Smite", "diamond_sword", "diamond_axe");
		enchantment("sharpness", "Sharpness", "diamond_sword", "diamond_axe").value().exclusiveSet.add(smite);
		enchantment("unbreaking", "Unbreaking", "diamond_sword", "diamond_axe", "diamond_chestplate");
		enchantment("protection", "Protection", "diamond_chestplate");
		Map<String, Map<String, ?>> buildContext = Map.of(Registries.ENCHANTMENT, enchantments);

		switch (loader) {
			case "neoforge" -> {
				new TaldeTorMod();
				var bus = BusBuilder.builder().build();
				bus.register(TaldeTorMod.CommandsHandler.class);
				bus.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(dispatcher, buildContext));
			}
			case "forge" -> {
				new TaldeTorForge();
				var event = new RegisterCommandsEvent(dispatcher, buildContext);
				// Calls each @SubscribeEvent method whose first parameter accepts the event, by
				// reflection, where Forge would post through its event bus.
				for (Method method : TaldeTorForge.CommandsHandler.class.getMethods()) {
					if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(null, event);
					}
				}
			}
			case "fabric" -> {
				new TaldeTorFabric().onInitialize();
				for (var callback : CommandRegistrationCallback.EVENT) {
					callback.register((CommandDispatcher) dispatcher, buildContext, "dedicated");
				}
			}
			default -> throw new IllegalArgumentException("Unknown loader: " + loader);
		}
	}

	private Holder.Reference<Enchantment> enchantment(String id, String name, String... items) {
		id = "minecraft:" + id;
		Holder.Reference holder = fabric ? new class_6880.class_6883(id, new class_1887(name, items)) : new Holder.Reference(id, new Enchantment(name, items));
		enchantments.put(id, holder);
		return holder;
	}

	public CommandSourceStack source(int permission, ServerPlayer player) {
		return fabric ? new class_2168(permission, (class_3222) player, feedback) : new CommandSourceStack(permission, player, feedback);
	}

	public int run(String command, CommandSourceStack source) throws CommandSyntaxException {
		return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
	}

	/**
	 * Reads the loader and item from args and runs each input line as a permission-4 command,
	 * printing errors and the held item; Minecraft's Main parses server options instead.
	 */
	public static void main(String[] args) throws Exception {
		Main server = new Main(args[0], args[1], System.out::println);
		CommandSourceStack operator = server.source(4, server.player);
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			try {
				server.run(input.nextLine(), operator);
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
			System.out.println("Held: " + server.player.getMainHandItem());
		}
	}
}
