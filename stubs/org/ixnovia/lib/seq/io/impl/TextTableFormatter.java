/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.io.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Map;

import net.sf.apptools.textio.InputMapping;

import org.ixnovia.lib.Renameable;
import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.io.SequenceDataReader;

/**
 * One line a sequence, its fields split at the delimiter (null: tab) and mapped by the mapping.
 * Lines starting with the comment mark (null: none) and blank lines are skipped.
 */
public class TextTableFormatter implements SequenceDataReader {
	private final InputMapping mapping;
	private final String delimiter, commentMark;

	public TextTableFormatter(InputMapping mapping, String delimiter, String commentMark) {
		this.mapping = mapping;
		this.delimiter = delimiter == null ? "\t" : delimiter;
		this.commentMark = commentMark;
	}

	public Map<String, String> readNextFormattedSequence(BufferedReader in) throws IOException {
		String line;
		while ((line = in.readLine()) != null)
			if (!line.isBlank() && (commentMark == null || !line.startsWith(commentMark)))
				return mapping.createMapForRecord(line.split(delimiter, -1));
		return null;
	}

	/**
	 * The line of ID, name and sequence for a sequence.
	 */
	public String format(Sequence s) {
		String name = s instanceof Renameable ? ((Renameable) s).getName() : "";
		return s.getID() + delimiter + name + delimiter + s.seqString();
	}
}
