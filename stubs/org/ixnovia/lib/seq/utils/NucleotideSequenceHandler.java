/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.utils;

import org.ixnovia.lib.seq.Nucleotide;
import org.ixnovia.lib.seq.NucleotideSequence;

public class NucleotideSequenceHandler {
	private static final String CODES = "ACGTURYKMBVDHSWN", COMPLEMENTS = "TGCAAYRMKVBHDSWN";

	/**
	 * Reverse complement with IUPAC codes; case is kept, other characters stay as they are.
	 */
	public static String getRevComp(NucleotideSequence seq) {
		StringBuilder sb = new StringBuilder();
		for (char c : SequenceHandler.getRev(seq).toCharArray()) {
			int i = CODES.indexOf(Character.toUpperCase(c));
			char comp = i < 0 ? c : COMPLEMENTS.charAt(i);
			sb.append(Character.isLowerCase(c) ? Character.toLowerCase(comp) : comp);
		}
		return sb.toString();
	}

	/**
	 * The nucleotide for a letter; the type byte is not used by this stand-in.
	 */
	public static Nucleotide getNucleotide(char c, byte type) {
		return new Nucleotide(c);
	}
}
