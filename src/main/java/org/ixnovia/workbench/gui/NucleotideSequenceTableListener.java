package org.ixnovia.workbench.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JTable;
import javax.swing.ToolTipManager;

import org.ixnovia.lib.seq.NucleotideSequence;
import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.workbench.SequenceHTMLRenderer;

/**
 * Shows the nucleotide sequence of the row under the mouse, rendered as HTML, as the table's
 * tooltip.
 */
public class NucleotideSequenceTableListener extends MouseMotionAdapter {
	private final JTable table;
	private final SequenceTableModel model;
	private final SequenceHTMLRenderer renderer;

	public NucleotideSequenceTableListener(JTable table, SequenceTableModel model, SequenceHTMLRenderer renderer) {
		this.table = table;
		this.model = model;
		this.renderer = renderer;
		table.addMouseMotionListener(this);
		// the table has no tooltip of its own until the mouse moves over a row
		ToolTipManager.sharedInstance().registerComponent(table);
	}

	public void mouseMoved(MouseEvent e) {
		int row = table.rowAtPoint(e.getPoint());
		Sequence s = row < 0 ? null : model.getSequenceAt(row);
		table.setToolTipText(s instanceof NucleotideSequence ? renderer.render((NucleotideSequence) s) : null);
	}
}
