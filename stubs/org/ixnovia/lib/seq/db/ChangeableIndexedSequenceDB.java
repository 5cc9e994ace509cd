/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.db;

import org.ixnovia.lib.DuplicateIDException;
import org.ixnovia.lib.seq.Sequence;

/**
 * Indices are 0-based; an ID may be held only once.
 */
public interface ChangeableIndexedSequenceDB<T extends Sequence> extends DefiniteSequenceDB<T> {
	public void clear();

	public void addSequence(T seq) throws DuplicateIDException;

	public void addSequences(DefiniteSequenceDB<? extends T> db) throws DuplicateIDException;

	public T removeSequenceAt(int index);

	public T getSequenceAt(int index);

	public int getSequenceCount();
}
