/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.io.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.io.SequenceDBDataReader;

/**
 * GenBank records from LOCUS to //: the ID after LOCUS, the name from DEFINITION and the sequence
 * from the ORIGIN lines.
 */
public class GenBankDBInputFormat implements SequenceDBDataReader {

	public List<Map<String, String>> getDataMaps(Reader in) throws IOException, SequenceFormatException {
		BufferedReader br = new BufferedReader(in);
		List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
		Map<String, String> map = null;
		StringBuilder seq = null;
		boolean definition = false;
		String line;
		while ((line = br.readLine()) != null) {
			if (line.startsWith("LOCUS")) {
				map = new HashMap<String, String>();
				map.put("ID", line.substring(5).trim().split("\\s+")[0]);
				map.put("name", "");
				maps.add(map);
				seq = null;
			} else if (map == null) {
				if (!line.isBlank())
					throw new SequenceFormatException("Not a GenBank record: " + line);
			} else if (line.startsWith("//")) {
				map.put("sequence.seqstring", seq == null ? "" : seq.toString());
				map = null;
			} else if (seq != null)
				seq.append(line.replaceAll("[\\d\\s]", ""));
			else {
				// continuation lines start with spaces
				if (!line.startsWith(" "))
					definition = line.startsWith("DEFINITION");
				if (definition)
					map.put("name", (map.get("name") + " " + line.replaceFirst("^DEFINITION", "").trim()).trim());
				if (line.startsWith("ORIGIN"))
					seq = new StringBuilder();
			}
		}
		if (map != null)
			throw new SequenceFormatException("GenBank record not ended by //");
		return maps;
	}
}
