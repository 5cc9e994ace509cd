/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq;

public interface SequenceEdit {
	/**
	 * Returns the sequence string with this edit applied.
	 */
	public String applyTo(String seq) throws SequenceFormatException;
}
