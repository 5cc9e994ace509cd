/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.data;

/**
 * Describes a parameter and turns typed text into its value.
 */
public abstract class DataDescriptor {
	private final String name, description, key;

	public DataDescriptor(String name, String description, String key) {
		this.name = name;
		this.description = description;
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getKey() {
		return key;
	}

	/**
	 * The value of the text; IllegalArgumentException rejects it.
	 */
	public abstract Object parse(String text);
}
