package org.ixnovia.workbench.gui;

import javax.swing.table.TableModel;

import org.ixnovia.lib.seq.Sequence;

/**
 * A table model with a sequence a row.
 */
public interface SequenceTableModel extends TableModel {
	public Sequence getSequenceAt(int row);
}
