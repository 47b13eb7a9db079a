// Stand-in for Registries under its intermediary name.
package net.minecraft;

import net.minecraft.core.registries.Registries;

public class class_7924 {
	public static final String field_41265 = Registries.ENCHANTMENT;
}
