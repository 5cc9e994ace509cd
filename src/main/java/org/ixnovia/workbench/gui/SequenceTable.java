/*
 * A JTable that only takes a SequenceTableModel, so each row has a sequence.
 */
package org.ixnovia.workbench.gui;

import javax.swing.JTable;

/**
 * The table of sequences.
 */
public class SequenceTable extends JTable {
	private static final long serialVersionUID = 1L;

	public SequenceTable(SequenceTableModel model) {
		super(model);
	}
}
