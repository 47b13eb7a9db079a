// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.item.ItemStack;

public class ServerPlayer {
	/**
	 * Main-hand item is fixed, unlike Minecraft's changing inventory.
	 */
	private final ItemStack mainHand;

	public ServerPlayer(ItemStack mainHand) {
		this.mainHand = mainHand;
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}
}
