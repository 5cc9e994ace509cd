/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.utils;

import org.apache.commons.collections.Transformer;
import org.ixnovia.lib.seq.Sequence;

/**
 * Turns a sequence into its ID.
 */
public class IDExtractor implements Transformer {
	private static final IDExtractor instance = new IDExtractor();

	public static IDExtractor getInstance() {
		return instance;
	}

	public Object transform(Object seq) {
		return ((Sequence) seq).getID();
	}
}
