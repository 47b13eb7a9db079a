// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

public class Component {
	private final StringBuilder text;

	protected Component(String text) {
		this.text = new StringBuilder(text);
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	/**
	 * Copies the text only; Minecraft keeps the styled sibling.
	 */
	public Component append(Component other) {
		return append(other.getString());
	}

	public Component append(String other) {
		text.append(other);
		return this;
	}

	public String getString() {
		return text.toString();
	}
}
