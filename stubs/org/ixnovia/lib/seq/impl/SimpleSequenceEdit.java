/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.impl;

import org.ixnovia.lib.seq.SequenceEdit;
import org.ixnovia.lib.seq.SequenceFormatException;

/**
 * Replaces length residues from the 1-based start with the replacement; start may be one past the
 * end when length is 0.
 */
public class SimpleSequenceEdit implements SequenceEdit {
	private final int start, length;
	private final String replacement;

	public SimpleSequenceEdit(int start, int length, String replacement) {
		this.start = start;
		this.length = length;
		this.replacement = replacement;
	}

	public String applyTo(String seq) throws SequenceFormatException {
		if (start < 1 || length < 0 || start + length - 1 > seq.length())
			throw new SequenceFormatException("Edit of " + length + " residues at " + start + " is outside the sequence of length " + seq.length());
		return seq.substring(0, start - 1) + replacement + seq.substring(start - 1 + length);
	}
}
