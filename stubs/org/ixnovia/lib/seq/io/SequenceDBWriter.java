/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.io;

import java.io.IOException;
import java.io.Writer;

import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.db.DefiniteSequenceDB;

public interface SequenceDBWriter<T extends Sequence> {
	public void write(Writer out, DefiniteSequenceDB<? extends T> db) throws IOException;
}
