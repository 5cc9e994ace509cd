/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.io.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.db.DefiniteSequenceDB;
import org.ixnovia.lib.seq.io.SequenceDBDataReader;
import org.ixnovia.lib.seq.io.SequenceDBWriter;

/**
 * FASTA: the whole header line after '>' is the ID, the lines after it the sequence.
 */
public class FastaDBFormat<T extends Sequence> implements SequenceDBDataReader, SequenceDBWriter<T> {

	public List<Map<String, String>> getDataMaps(Reader in) throws IOException, SequenceFormatException {
		BufferedReader br = new BufferedReader(in);
		List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
		Map<String, String> map = null;
		StringBuilder seq = new StringBuilder();
		String line;
		while ((line = br.readLine()) != null) {
			if (line.startsWith(">")) {
				if (map != null)
					map.put("sequence.seqstring", seq.toString());
				map = new HashMap<String, String>();
				readHeader(line.substring(1).trim(), map);
				maps.add(map);
				seq.setLength(0);
			} else if (map != null)
				seq.append(line.trim());
			else if (!line.isBlank())
				throw new SequenceFormatException("Text before the first FASTA header: " + line);
		}
		if (map != null)
			map.put("sequence.seqstring", seq.toString());
		return maps;
	}

	protected void readHeader(String header, Map<String, String> map) {
		map.put("ID", header);
	}

	protected String header(T seq) {
		return seq.getID();
	}

	public void write(Writer out, DefiniteSequenceDB<? extends T> db) throws IOException {
		for (T s : db)
			out.write(">" + header(s) + "\n" + s.seqString() + "\n");
	}
}
