/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.impl;

import org.ixnovia.lib.Renameable;
import org.ixnovia.lib.seq.ChangeableNucleotideSequence;
import org.ixnovia.lib.seq.Nucleotide;
import org.ixnovia.lib.seq.SequenceEdit;
import org.ixnovia.lib.seq.SequenceFormatException;

public class SimpleChangeableNucleotideSequence implements ChangeableNucleotideSequence, Renameable {
	private String id, seq, name;

	public SimpleChangeableNucleotideSequence(String id, String seq, String name) {
		this.id = id;
		this.seq = seq;
		this.name = name;
	}

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String seqString() {
		return seq;
	}

	public int length() {
		return seq.length();
	}

	public void setSequence(String seq) {
		this.seq = seq;
	}

	public String subsequence(int from, int to) {
		return seq.substring(from - 1, to);
	}

	public Nucleotide getNucleotideAt(int pos) {
		return new Nucleotide(seq.charAt(pos - 1));
	}

	public void edit(SequenceEdit edit) throws SequenceFormatException {
		seq = edit.applyTo(seq);
	}
}
