/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.io;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import org.ixnovia.lib.seq.SequenceFormatException;

/**
 * Reads one map a record, with the keys ID, name and sequence.seqstring.
 */
public interface SequenceDBDataReader {
	public List<Map<String, String>> getDataMaps(Reader in) throws IOException, SequenceFormatException;
}
