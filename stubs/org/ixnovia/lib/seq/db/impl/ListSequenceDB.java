/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.db.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.ixnovia.lib.DuplicateIDException;
import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.db.ChangeableIndexedSequenceDB;
import org.ixnovia.lib.seq.db.DefiniteSequenceDB;

public class ListSequenceDB<T extends Sequence> implements ChangeableIndexedSequenceDB<T> {
	private final List<T> list = new ArrayList<T>();

	public void clear() {
		list.clear();
	}

	public void addSequence(T seq) throws DuplicateIDException {
		for (T s : list)
			if (s.getID().equals(seq.getID()))
				throw new DuplicateIDException(seq.getID());
		list.add(seq);
	}

	public void addSequences(DefiniteSequenceDB<? extends T> db) throws DuplicateIDException {
		for (T s : db)
			addSequence(s);
	}

	public T removeSequenceAt(int index) {
		return list.remove(index);
	}

	public T getSequenceAt(int index) {
		return list.get(index);
	}

	public int getSequenceCount() {
		return list.size();
	}

	public Iterator<T> iterator() {
		return list.iterator();
	}
}
