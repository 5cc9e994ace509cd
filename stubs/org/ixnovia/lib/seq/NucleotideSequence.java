/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq;

public interface NucleotideSequence extends Sequence {
	/**
	 * The nucleotide at a 1-based position.
	 */
	public Nucleotide getNucleotideAt(int pos);
}
