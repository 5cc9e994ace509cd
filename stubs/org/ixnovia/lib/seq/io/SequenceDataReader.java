/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

public interface SequenceDataReader {
	/**
	 * The map of the next record, or null at the end.
	 */
	public Map<String, String> readNextFormattedSequence(BufferedReader in) throws IOException;
}
