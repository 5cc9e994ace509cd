/*
 * Replaces a nucleotide sequence with its reverse complement in one edit covering the whole
 * sequence. It then appends "|RevComp" to the ID, and also to the name when the sequence is
 * Renameable.
 */
package org.ixnovia.workbench.ext.ops;

import net.sf.apptools.plugin.PlugIn;

import org.ixnovia.lib.Renameable;
import org.ixnovia.lib.seq.ChangeableNucleotideSequence;
import org.ixnovia.lib.seq.ChangeableSequence;
import org.ixnovia.lib.seq.SequenceEdit;
import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.impl.SimpleSequenceEdit;
import org.ixnovia.lib.seq.utils.NucleotideSequenceHandler;
import org.ixnovia.workbench.ext.SequenceOperation;

public class RevCompNAOperation implements SequenceOperation, PlugIn {

	/* Plugin */
	public static String getBriefDescription() {
		return "Reverse complement";
	}

	public static String getLongDescription() {
		return "Get the reverse complement of a nucleic acid sequence";
	}

	boolean changename = true;
	
	@Override
	public void operate(ChangeableSequence s) throws SequenceFormatException {

		// A sequence that is not a ChangeableNucleotideSequence fails here with
		// ClassCastException, before any edit is made.
		ChangeableNucleotideSequence cns = (ChangeableNucleotideSequence) s;

		// The edit starts at position 1 and covers all cns.length() residues, so the whole content
		// is replaced by the computed reverse complement.
		SequenceEdit edit = new SimpleSequenceEdit(1, cns.length(), NucleotideSequenceHandler.getRevComp(cns));
		s.edit(edit);

		String add = "|RevComp";

		if (changename) {
			s.setID(s.getID() + add);
			if (s instanceof Renameable) {
				Renameable n = (Renameable) s;
				n.setName(n.getName() + add);
			}
		}
	}
}
