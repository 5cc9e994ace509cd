/*
 * Contract for plug-ins that change one editable sequence in place and may fail with
 * `SequenceFormatException`.
 */
package org.ixnovia.workbench.ext;

import org.ixnovia.lib.seq.ChangeableSequence;
import org.ixnovia.lib.seq.SequenceFormatException;

public interface SequenceOperation {
	public void operate(ChangeableSequence seq) throws SequenceFormatException;
}
