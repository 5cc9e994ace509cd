/*
 * Trims a changeable sequence to an inclusive window from begin to end using two deletion edits.
 * It then tags the ID, and the name for Renameable sequences, with the range. Begin and end come
 * from integer parameters whose declared minimum is 1.
 */
package org.ixnovia.workbench.ext.ops;

import net.sf.apptools.data.DataDescriptor;
import net.sf.apptools.data.IntegerDescriptor;
import net.sf.apptools.plugin.AbstractParameterPlugIn;

import org.ixnovia.lib.Renameable;
import org.ixnovia.lib.seq.ChangeableSequence;
import org.ixnovia.lib.seq.SequenceEdit;
import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.impl.SimpleSequenceEdit;
import org.ixnovia.workbench.ext.SequenceOperation;

/**
 * Subsequence operation trims both sides of the sequence outside a begin and
 * end position (both kept). If the begin position is greater than the end
 * position, an {@link IllegalArgumentException} is thrown.
 * 
 * 
 */
public class Subsequence extends AbstractParameterPlugIn implements SequenceOperation {
	public final static String KEY_BEGIN = "BEGIN";
	public final static String KEY_END = "END";

	/* Plugin */
	public static String getBriefDescription() {
		return "Subsequence";
	}

	public static String getLongDescription() {
		return "Change to a subsequence";
	}

	/* Operation */

	static final DataDescriptor[] descriptors = {
			new IntegerDescriptor("Start position", "Start position (inclusive)", KEY_BEGIN, 1, Integer.MAX_VALUE),
			new IntegerDescriptor("End position", "End position (inclusive)", KEY_END, 1, Integer.MAX_VALUE) };

	public Subsequence() {
		super(descriptors);
	}

	boolean changename = true;
	
	@Override
	public void operate(ChangeableSequence s) throws SequenceFormatException {

		int beginpos = (Integer) getData(KEY_BEGIN);
		int endpos = (Integer) getData(KEY_END);

		// Equal positions are allowed and keep exactly one residue.
		if (beginpos > endpos) {
			throw new IllegalArgumentException("Begin position greater than end position");
		}

		SequenceEdit edit1 = new SimpleSequenceEdit(1, beginpos - 1, "");
		// The second argument acts as a residue count. Example: for length 10, begin 3 and end 7,
		// edit2 removes 3 residues from position 8 and edit1 removes 2 from position 1, which
		// leaves the original positions 3 to 7.
		SequenceEdit edit2 = new SimpleSequenceEdit(endpos + 1, s.length() - endpos, "");

		// The tail is cut first so that edit1's positions, which lie before it, still hold.
		// Cutting the head first would shift the tail by beginpos-1, so edit2 would start at the
		// wrong place.
		s.edit(edit2);
		s.edit(edit1);

		// Example tag: "|SubSeq 3:7".
		String add = "|SubSeq " + beginpos + ":" + endpos;

		if (changename) {
			s.setID(s.getID() + add);
			if (s instanceof Renameable) {
				Renameable n = (Renameable) s;
				n.setName(n.getName() + add);
			}
		}

	}
}
