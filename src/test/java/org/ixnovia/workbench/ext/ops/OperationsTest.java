/*
 * Checks each sequence operation on a fresh sequence with ID s and name n. The operation changes
 * the sequence in place and adds a tag such as |RevComp to both the ID and the name.
 */
package org.ixnovia.workbench.ext.ops;

import static org.junit.Assert.*;

import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.impl.SimpleChangeableNucleotideSequence;
import org.ixnovia.workbench.ext.SequenceOperation;
import org.junit.Test;

public class OperationsTest {

	/** Runs the operation on a sequence with ID s and name n; returns "ID name sequence". */
	static String run(SequenceOperation op, String seq) throws SequenceFormatException {
		SimpleChangeableNucleotideSequence s = new SimpleChangeableNucleotideSequence("s", seq, "n");
		op.operate(s);
		return s.getID() + " " + s.getName() + " " + s.seqString();
	}

	static String permute(int start) throws SequenceFormatException {
		CircularlyPermute op = new CircularlyPermute();
		op.setData(CircularlyPermute.KEY_START, start);
		// All permutation and subsequence cases use the same ten-residue sequence, ACGTTGCAAG.
		return run(op, "ACGTTGCAAG");
	}

	static String subsequence(int begin, int end) throws SequenceFormatException {
		Subsequence op = new Subsequence();
		op.setData(Subsequence.KEY_BEGIN, begin);
		op.setData(Subsequence.KEY_END, end);
		return run(op, "ACGTTGCAAG");
	}

	@Test
	public void circularPermutationStartsAtTheGivenPosition() throws Exception {
		// Start 4 begins the result at the T in position 4 and moves ACG, the first three
		// residues, to the end.
		assertEquals("s|CircPerm4 n|CircPerm4 TTGCAAGACG", permute(4));
		// Start 10 moves only the last G to the front.
		assertEquals("s|CircPerm10 n|CircPerm10 GACGTTGCAA", permute(10));
		// Start -2 begins at position 9, the second-to-last residue, giving AG followed by the
		// first eight residues; the tag keeps -2 as given.
		assertEquals("s|CircPerm-2 n|CircPerm-2 AGACGTTGCA", permute(-2));
		// Start 1 leaves the sequence as it is and adds no tag.
		assertEquals("s n ACGTTGCAAG", permute(1));
	}

	@Test
	public void reverseComplementKeepsCaseAndOtherCharacters() throws Exception {
		// AcgTRYN- is reversed and complemented: each letter keeps its case, R and Y swap, and N
		// and - stay as they are.
		assertEquals("s|RevComp n|RevComp -NRYAcgT", run(new RevCompNAOperation(), "AcgTRYN-"));
	}

	@Test
	public void subsequenceKeepsBeginToEnd() throws Exception {
		// Begin and end are inclusive and count from 1, so 3 to 7 keeps the five residues GTTGC.
		assertEquals("s|SubSeq 3:7 n|SubSeq 3:7 GTTGC", subsequence(3, 7));
		assertEquals("s|SubSeq 3:10 n|SubSeq 3:10 GTTGCAAG", subsequence(3, 10));
	}

	@Test(expected = IllegalArgumentException.class)
	public void subsequenceRejectsBeginAfterEnd() throws Exception {
		// Begin after end throws IllegalArgumentException, while an end past the sequence throws
		// SequenceFormatException, as the next test shows.
		subsequence(5, 3);
	}

	@Test(expected = SequenceFormatException.class)
	public void subsequenceRejectsEndPastTheSequence() throws Exception {
		subsequence(3, 11);
	}

	@Test
	public void convertsTAndU() throws Exception {
		// Only upper-case letters change: T becomes U, while t stays; in the other direction U
		// becomes T, while u stays.
		assertEquals("s|TtoU n|TtoU AUtU", run(new TToUNAOperation(), "ATtU"));
		assertEquals("s|UtoT n|UtoT ATuT", run(new UToTNAOperation(), "AUuT"));
	}
}
