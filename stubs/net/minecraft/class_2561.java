// Stand-in for Component under its intermediary name.
package net.minecraft;

import net.minecraft.network.chat.Component;

public class class_2561 extends Component {
	private class_2561(String text) {
		super(text);
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public class_2561 method_10852(class_2561 other) {
		append(other);
		return this;
	}

	public class_2561 method_27693(String other) {
		append(other);
		return this;
	}
}
