// Stand-in for Holder and Holder.Reference under their intermediary names.
package net.minecraft;

import net.minecraft.core.Holder;

public interface class_6880<T> extends Holder<T> {
	default T comp_349() {
		return value();
	}

	class class_6883<T> extends Holder.Reference<T> implements class_6880<T> {
		public class_6883(String id, T value) {
			super(id, value);
		}
	}
}
