/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq;

public interface ChangeableSequence extends Sequence {
	public void setID(String id);

	public void setSequence(String seq) throws SequenceFormatException;

	/**
	 * Residues from to to, 1-based and inclusive.
	 */
	public String subsequence(int from, int to);

	public void edit(SequenceEdit edit) throws SequenceFormatException;
}
