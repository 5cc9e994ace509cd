/*
 * Adapts a changeable sequence DB to a Swing table. Row i is the DB's sequence at index i, and
 * every read or write goes straight to that sequence. Column 0 is the ID, column 1 the name and
 * column 2 the sequence string.
 */
package org.ixnovia.workbench.gui;

import javax.swing.table.AbstractTableModel;

import org.ixnovia.lib.Renameable;
import org.ixnovia.lib.seq.ChangeableSequence;
import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.db.ChangeableIndexedSequenceDB;

/**
 * Columns ID, name and sequence, read live from the DB; every cell is editable.
 */
public class DefaultSequenceTableModel extends AbstractTableModel implements SequenceTableModel {
	private static final long serialVersionUID = 1L;
	private static final String[] columns = { "ID", "Name", "Sequence" };
	private final ChangeableIndexedSequenceDB<Sequence> db;

	public DefaultSequenceTableModel(ChangeableIndexedSequenceDB<Sequence> db) {
		this.db = db;
	}

	public Sequence getSequenceAt(int row) {
		return db.getSequenceAt(row);
	}

	public int getRowCount() {
		return db.getSequenceCount();
	}

	public int getColumnCount() {
		return columns.length;
	}

	public String getColumnName(int column) {
		return columns[column];
	}

	public boolean isCellEditable(int row, int column) {
		return true;
	}

	public Object getValueAt(int row, int column) {
		Sequence s = db.getSequenceAt(row);
		if (column == 0)
			return s.getID();
		// Sequences that are not Renameable show an empty name; any column past 1 falls through to
		// the sequence string.
		if (column == 1)
			return s instanceof Renameable ? ((Renameable) s).getName() : "";
		return s.seqString();
	}

	/**
	 * Changes the sequence and fires a cell update, which the editor counts as a change.
	 */
	public void setValueAt(Object value, int row, int column) {
		// Each sequence in the DB is taken to be a ChangeableSequence, and an edit of column 1
		// also takes it to be Renameable.
		ChangeableSequence s = (ChangeableSequence) db.getSequenceAt(row);
		if (column == 0)
			s.setID((String) value);
		else if (column == 1)
			((Renameable) s).setName((String) value);
		else
			try {
				s.setSequence((String) value);
			} catch (SequenceFormatException e) {
				// setValueAt cannot declare the checked exception, so a sequence string the format
				// rejects is passed on as an unchecked one.
				throw new IllegalArgumentException(e);
			}
		// The update event is fired only after a successful change; a rejected sequence throws
		// before it.
		fireTableCellUpdated(row, column);
	}
}
