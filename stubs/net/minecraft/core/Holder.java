// Stand-in for Minecraft's Holder.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	class Reference<T> implements Holder<T> {
		private final String id;
		private final T value;

		public Reference(String id, T value) {
			this.id = id;
			this.value = value;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public String toString() {
			// Only the id; Minecraft prints Reference{key=value}.
			return id;
		}
	}
}
