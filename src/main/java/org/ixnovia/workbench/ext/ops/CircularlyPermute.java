/*
 * Rotates a changeable sequence so that a chosen one-based position becomes its first residue,
 * with the earlier residues moved to the end. A negative start counts back from the end. After a
 * rotation, the ID, and the name when the sequence is Renameable, are tagged with the requested
 * start.
 */
package org.ixnovia.workbench.ext.ops;

import net.sf.apptools.data.DataDescriptor;
import net.sf.apptools.data.IntegerDescriptor;
import net.sf.apptools.plugin.AbstractParameterPlugIn;

import org.ixnovia.lib.Renameable;
import org.ixnovia.lib.seq.ChangeableSequence;
import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.workbench.ext.SequenceOperation;

/**
 * Permute the sequence so that it starts at a specified position
 * 
 */
public class CircularlyPermute extends AbstractParameterPlugIn implements SequenceOperation {

	public final static String KEY_START = "START";

	static DataDescriptor descriptors[] = { new IntegerDescriptor("Start position",
			"The new starting position (0 not allowed)", KEY_START, -Integer.MAX_VALUE, Integer.MAX_VALUE) };

	public CircularlyPermute() {
		super(descriptors);
	}

	private boolean changename = true;

	/* Plugin */
	public static String getBriefDescription() {
		return "Circularly permute";
	}

	public static String getLongDescription() {
		return "Circularly permute the sequence around a specified position";
	}

	public void operate(ChangeableSequence s) {
		int startPos = (Integer) getData(KEY_START);
		int length = s.length();

		// Start at 1
		int start = (startPos - 1) % length + 1;
		if (start < 0) {
			start = length + start + 1;
		}

		// A start of 0 or 1, including 0 reached from -10 on a length-10 sequence, leaves the
		// sequence and its names untouched.
		if (start > 1) {
			// Start exists

			try {
				// Positions start to length are placed before positions 1 to start-1.
				s.setSequence(s.subsequence(start, length) + s.subsequence(1, start - 1));
			}
			catch (SequenceFormatException ex) {
				throw new UnsupportedOperationException(ex.getMessage());
			}

			// The tag uses the raw parameter, not the normalized start, so 13 on a length-10
			// sequence is tagged CircPerm13.
			String add = "|CircPerm" + startPos;

			if (changename) {
				s.setID(s.getID() + add);
				if (s instanceof Renameable) {
					Renameable n = (Renameable) s;
					n.setName(n.getName() + add);
				}
			}
		}

	}
}
