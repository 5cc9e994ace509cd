/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.utils;

import java.util.Map;
import java.util.function.Function;

import org.ixnovia.lib.seq.ChangeableNucleotideSequence;
import org.ixnovia.lib.seq.impl.SimpleChangeableNucleotideSequence;

public class DNASeqIO {

	/**
	 * Builds a changeable nucleotide sequence from a record's ID, name and sequence.seqstring.
	 */
	public static Function<Map<String, String>, ChangeableNucleotideSequence> getDefaultChangeableBuilder() {
		return map -> new SimpleChangeableNucleotideSequence(map.getOrDefault("ID", ""),
				map.getOrDefault("sequence.seqstring", ""), map.getOrDefault("name", ""));
	}
}
