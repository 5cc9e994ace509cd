/*
 * Converts every U residue of a nucleotide sequence to T by character replacement on its string.
 * The result is written back as one edit covering the whole sequence, and the ID, plus the name
 * for Renameable sequences, gets "|UtoT". Any other sequence type is rejected with
 * UnsupportedOperationException.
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

public class UToTNAOperation implements SequenceOperation, PlugIn {

	/* Plugin */
	public static String getBriefDescription() {
		return "U to T";
	}

	public static String getLongDescription() {
		return "Convert all U residues to T residues";
	}
	
	boolean changename = true;
	
	@Override
	public void operate(ChangeableSequence s) throws SequenceFormatException {
		if (s instanceof ChangeableNucleotideSequence) {
			// The two characters come from the nucleotide handler for 'U' and 'T'. String.replace
			// swaps every occurrence of exactly that character and leaves all other characters as
			// they are.
			String newString = s.seqString().replace(NucleotideSequenceHandler.getNucleotide('U', (byte) 0).getChar(),
					NucleotideSequenceHandler.getNucleotide('T', (byte) 0).getChar());
			// Replace swaps one character for another, so the length does not change and an edit
			// from 1 to length replaces the full content.
			SequenceEdit edit = new SimpleSequenceEdit(1, s.length(), newString);
			s.edit(edit);
			String add = "|UtoT";
			if (changename) {
				s.setID(s.getID() + add);
				if (s instanceof Renameable) {
					Renameable n = (Renameable) s;
					n.setName(n.getName() + add);
				}
			}
		} else {
			// The type check comes first, so a rejected sequence keeps its content and its ID.
			throw new UnsupportedOperationException("UtoT only works on nucleic acid sequences");
		}
	}

}
