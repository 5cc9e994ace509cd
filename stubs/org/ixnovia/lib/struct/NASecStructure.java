/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.struct;

/**
 * A hairpin: both arms on one strand.
 */
public class NASecStructure extends NAHybridStructure {

	public NASecStructure(int firstStart, int firstEnd, int secondStart, int secondEnd, String firstString,
			String secondString) {
		super(firstStart, firstEnd, secondStart, secondEnd, firstString, secondString);
	}
}
