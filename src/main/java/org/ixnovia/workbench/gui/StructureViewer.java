package org.ixnovia.workbench.gui;

import java.awt.Font;

import javax.swing.JTextArea;

import org.ixnovia.lib.seq.NucleotideSequence;
import org.ixnovia.lib.seq.utils.SequenceHandler;
import org.ixnovia.lib.struct.NAHybridStructure;
import org.ixnovia.lib.struct.NASecStructure;

/**
 * Text area that draws a structure as two aligned rows, the top strand 5'-3' and the bottom 3'-5',
 * with unpaired flanking bases in lower case.
 */
public class StructureViewer extends JTextArea {

	private static final long serialVersionUID = 1L;
	
	protected NAHybridStructure struct;
	protected NucleotideSequence sequence;
	protected NucleotideSequence sequence2;
	
	/**
	 * Creates an empty, non-editable viewer with a monospaced font.
	 */
	public StructureViewer() {
		super("");
		setFont(new Font("monospaced", Font.PLAIN, 12));		
		setEditable(false);
	}

	/**
	 * Constructor.
	 * @param seq Nucleotide Sequence.
	 * @param struct Secondary structure.
	 */
	public StructureViewer(NucleotideSequence seq, NASecStructure struct) {
		this();
		setStructure(seq, struct);
	}

	/**
	 * Constructor.
	 * @param seq1 First nucleotide sequence.
	 * @param seq2 Second nucleotide sequence.
	 * @param struct Hybrid structure.
	 */
	public StructureViewer(NucleotideSequence seq1, NucleotideSequence seq2, NAHybridStructure struct) {
		this();
		setStructure(seq1, seq2, struct);
	}
	
	/**
	 * Set a single stranded structure.
	 * @param seq Nucleotide Sequence.
	 * @param s Secondary structure.
	 */
	protected void setStructure(NucleotideSequence seq, NASecStructure s) {
		this.sequence = seq;
		// A single strand serves as both sequences, so the length used for the second-strand
		// positions below is that of the same sequence.
		this.sequence2 = seq;
		this.struct = s;
	}
	
	/**
	 * Set a double stranded structure.
	 * @param seq1 First nucleotide sequence.
	 * @param seq2 Second nucleotide sequence.
	 * @param s Hybrid structure.
	 */
	public void setStructure(NucleotideSequence seq1, NucleotideSequence seq2, NAHybridStructure s) {
		this.sequence = seq1;
		this.sequence2 = seq2;
		this.struct = s;
	}

	@Override
	public String getText() {
		if (struct == null) {
			return "No structure";
		}
		
		// Keep the resulting structure string
		String structString = "";
		String nl = System.getProperty("line.separator", "\n");
		
		// Derive some basic parameters.
		int fs = Math.min(struct.getFirstStart(), struct.getFirstEnd());
		int fe = Math.max(struct.getFirstStart(), struct.getFirstEnd());
		// Second-strand positions are counted from the other end, so length 20 and position 15
		// give 6.
		int ss = Math.min(sequence2.length() - struct.getSecondStart() + 1, sequence2.length() - struct.getSecondEnd() + 1);
		int se = Math.max(sequence2.length() - struct.getSecondStart() + 1, sequence2.length() - struct.getSecondEnd() + 1);


		/** Single stranded structures **/
		
		if (struct instanceof NASecStructure) {
			NASecStructure structure = (NASecStructure) struct;
			// Both arms lie on one strand, so the raw positions replace the mirrored ones.
			ss = struct.getSecondStart();
			se = struct.getSecondEnd();
			
			// Get the reverse of the sequence and structures
			int len = sequence.length();
			String seqRev = SequenceHandler.getRev(sequence);
			String strRev = SequenceHandler.getRev(structure.getSecondString());
			
			// Derive distances from structure borders to the ends of the sequence
			int firstdistance = fs - 1;
			int seconddistance = len - se;
			// The longer flank sets the padding, so both structure blocks start in the same
			// column.
			int distance = Math.max(firstdistance, seconddistance);
			
			// Print first line of structure 5'-3'
			int i;
			for (i = 0; i < (distance - firstdistance); i++) 
				structString += " ";
			for (i = 1; i < fs; i++) 
				structString += Character.toLowerCase(sequence.getNucleotideAt(i).getChar());
			for (i = 0; i <structure.getFirstString().length(); i++) 
				structString += structure.getFirstString().charAt(i);
			// The loop between the arms is split, so with fe 10 and ss 17 the top row gets 11 to
			// 13 and the bottom row gets 16 down to 14.
			for (i = fe + 1; i <= fe + (ss - fe) / 2; i++) 
				structString += Character.toLowerCase(sequence.getNucleotideAt(i).getChar());
			structString += nl;
			
			// Print second line of structure 3'-5'
			for (i = 0; i < (distance - seconddistance); i++) 
				structString += " ";
			// Positions are 1-based, and the first len - se characters of the reversed sequence
			// are the bases after the second arm.
			for (i = 1; i < len - se + 1; i++) 
				structString += Character.toLowerCase(seqRev.charAt(i-1));
			for (i = 0; i <structure.getSecondString().length(); i++) 
				structString += strRev.charAt(i);
			for (i = ss - 1; i > fe + (ss - fe) / 2; i--) 
				structString += Character.toLowerCase(sequence.getNucleotideAt(i).getChar());
			
		}
			
		/** Double stranded structures **/
		
		else {
			String seq2Rev = SequenceHandler.getRev(sequence2);
			String str2Rev = SequenceHandler.getRev(struct.getSecondString());
			
			int firstdistance = fs - 1;
			int seconddistance = ss - 1;
			int distance = Math.max(firstdistance, seconddistance);
			
			// Print first line of structure 5'-3'
			int i;
			for (i = 0; i < (distance - firstdistance); i++) 
				structString += " ";
			for (i = 1; i < fs; i++) 
				structString += Character.toLowerCase(sequence.getNucleotideAt(i).getChar());
			for (i = 0; i <struct.getFirstString().length(); i++) 
				structString += struct.getFirstString().charAt(i);
			for (i = fe + 1; i <= sequence.length(); i++) 
				structString += Character.toLowerCase(sequence.getNucleotideAt(i).getChar());
			structString += nl;

			// Print second line of structure 3'-5'
			for (i = 0; i < (distance - seconddistance); i++) 
				structString += " ";
			for (i = 1; i < ss; i++) 
				structString += Character.toLowerCase(seq2Rev.charAt(i-1));
			for (i = 0; i <struct.getSecondString().length(); i++) 
				structString += str2Rev.charAt(i);
			for (i = se + 1; i <= sequence2.length(); i++) 
				structString += Character.toLowerCase(seq2Rev.charAt(i-1));
		}
	
		return structString;
	}
	
	/**
	 * Print the given structure and its sequence.
	 */
	public void printStructure() {
		if (struct == null) {
			setText("No structure");
			return;
		}
		
		// Build the structure text
		String structString = getText();
		
		// Print final line to window
		setText(structString);
	}
}
