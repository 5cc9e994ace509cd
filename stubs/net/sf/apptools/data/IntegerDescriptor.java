/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.data;

/**
 * A whole number from min to max.
 */
public class IntegerDescriptor extends DataDescriptor {
	private final int min, max;

	public IntegerDescriptor(String name, String description, String key, int min, int max) {
		super(name, description, key);
		this.min = min;
		this.max = max;
	}

	public Object parse(String text) {
		int value = Integer.parseInt(text.trim());
		if (value < min || value > max)
			throw new IllegalArgumentException(getName() + " must be from " + min + " to " + max);
		return value;
	}
}
