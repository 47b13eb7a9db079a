// Stand-in for ServerPlayer under its intermediary name.
package net.minecraft;

import net.minecraft.server.level.ServerPlayer;

public class class_3222 extends ServerPlayer {
	public class_3222(class_1799 mainHand) {
		super(mainHand);
	}

	public class_1799 method_6047() {
		return (class_1799) getMainHandItem();
	}
}
