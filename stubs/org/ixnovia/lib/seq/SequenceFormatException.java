/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq;

/**
 * Malformed input, or an edit outside the sequence.
 */
public class SequenceFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	public SequenceFormatException(String message) {
		super(message);
	}
}
