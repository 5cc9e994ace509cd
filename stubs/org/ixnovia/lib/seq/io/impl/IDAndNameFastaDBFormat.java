/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.io.impl;

import java.util.Map;

import org.ixnovia.lib.Renameable;
import org.ixnovia.lib.seq.Sequence;

/**
 * FASTA whose header holds the ID, then after white space the name.
 */
public class IDAndNameFastaDBFormat<T extends Sequence> extends FastaDBFormat<T> {

	protected void readHeader(String header, Map<String, String> map) {
		String[] parts = header.split("\\s+", 2);
		map.put("ID", parts[0]);
		map.put("name", parts.length > 1 ? parts[1] : "");
	}

	protected String header(T seq) {
		return seq instanceof Renameable ? seq.getID() + " " + ((Renameable) seq).getName() : seq.getID();
	}
}
