/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.utils;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.collections.Transformer;
import org.ixnovia.lib.DuplicateIDException;
import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.db.DefiniteSequenceDB;
import org.ixnovia.lib.seq.db.SequenceDBBuilder;
import org.ixnovia.lib.seq.db.impl.ListSequenceDB;
import org.ixnovia.lib.seq.io.SequenceDBDataReader;
import org.ixnovia.lib.seq.io.SequenceDBWriter;

public class SequenceIO {

	/**
	 * Reads the records, applies each non-null transformer to the value under its key and builds
	 * a sequence from each record. No DB builder exists in this stand-in, so dbBuilder is not used.
	 */
	public static <T extends Sequence> DefiniteSequenceDB<T> readSequenceDB(Reader in, SequenceDBDataReader reader,
			Map<String, Transformer> transformers, SequenceDBBuilder dbBuilder, Function<Map<String, String>, T> builder)
			throws IOException, SequenceFormatException, DuplicateIDException {
		ListSequenceDB<T> db = new ListSequenceDB<T>();
		for (Map<String, String> map : reader.getDataMaps(in)) {
			for (Map.Entry<String, Transformer> t : transformers.entrySet())
				if (t.getValue() != null && map.containsKey(t.getKey()))
					map.put(t.getKey(), (String) t.getValue().transform(map.get(t.getKey())));
			db.addSequence(builder.apply(map));
		}
		return db;
	}

	/**
	 * Writes the DB in the format; options are not used by this stand-in.
	 */
	public static <T extends Sequence> void writeSequenceDB(Writer out, DefiniteSequenceDB<T> db,
			SequenceDBWriter<? super T> format, Object options) throws IOException {
		format.write(out, db);
		out.flush();
	}
}
