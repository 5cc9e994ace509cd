/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.io.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.db.DefiniteSequenceDB;
import org.ixnovia.lib.seq.io.SequenceDBDataReader;
import org.ixnovia.lib.seq.io.SequenceDBWriter;

public class TextTableDBFormat<T extends Sequence> implements SequenceDBDataReader, SequenceDBWriter<T> {
	private final TextTableFormatter formatter;

	public TextTableDBFormat(TextTableFormatter formatter) {
		this.formatter = formatter;
	}

	public List<Map<String, String>> getDataMaps(Reader in) throws IOException {
		BufferedReader br = new BufferedReader(in);
		List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
		Map<String, String> map;
		while ((map = formatter.readNextFormattedSequence(br)) != null)
			maps.add(map);
		return maps;
	}

	public void write(Writer out, DefiniteSequenceDB<? extends T> db) throws IOException {
		for (T s : db)
			out.write(formatter.format(s) + "\n");
	}
}
