/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.utils;

import org.apache.commons.collections.Transformer;
import org.ixnovia.lib.Renameable;

/**
 * Turns a Renameable into its name.
 */
public class NameExtractor implements Transformer {
	private static final NameExtractor instance = new NameExtractor();

	public static NameExtractor getInstance() {
		return instance;
	}

	public Object transform(Object named) {
		return ((Renameable) named).getName();
	}
}
