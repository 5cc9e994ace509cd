/*
 * Handles file drops on the sequence table. It accepts the drop as a copy, reads each dropped file
 * as FASTA into the shared changeable DB, shows any failure in a warning dialog, and then tells
 * the table that its whole model changed. The drop target component may be the table itself or the
 * scroll pane around it; either way the table is found from it.
 */
package org.ixnovia.workbench.gui;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

import org.ixnovia.lib.DuplicateIDException;
import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.db.ChangeableIndexedSequenceDB;
import org.ixnovia.lib.seq.io.impl.FastaDBFormat;
import org.ixnovia.lib.seq.utils.DNASeqIO;
import org.ixnovia.lib.seq.utils.SequenceIO;

/**
 * Reads FASTA files dropped on the table, or on its scroll pane, into the shared DB.
 */
public class SequenceTableDropTargetListener extends DropTargetAdapter {
	private final ChangeableIndexedSequenceDB<Sequence> db;

	public SequenceTableDropTargetListener(ChangeableIndexedSequenceDB<Sequence> db) {
		this.db = db;
	}

	public void drop(DropTargetDropEvent e) {
		Component target = e.getDropTargetContext().getComponent();
		// The drop is accepted before the file list is fetched; dropComplete then reports success
		// or failure back to the drag source.
		e.acceptDrop(DnDConstants.ACTION_COPY);
		try {
			// A drop that carries no file list makes getTransferData throw, and the catch below
			// reports it.
			addFiles((List<File>) e.getTransferable().getTransferData(DataFlavor.javaFileListFlavor));
			e.dropComplete(true);
		} catch (Exception ex) {
			e.dropComplete(false);
			JOptionPane.showMessageDialog(target, ex.toString(), "Dropped files not read", JOptionPane.WARNING_MESSAGE);
		}
		// the files read before a failing one stay, so the table is refreshed either way
		Component table = target instanceof JScrollPane ? ((JScrollPane) target).getViewport().getView() : target;
		((JTable) table).tableChanged(new TableModelEvent(((JTable) table).getModel()));
	}

	/**
	 * Reads each file as FASTA into the DB.
	 */
	public void addFiles(List<File> files) throws IOException, SequenceFormatException, DuplicateIDException {
		// Files are read in list order, and each file's sequences are added as soon as it is read.
		// A failing file stops the loop, but the files before it stay in the DB.
		for (File f : files)
			try (Reader in = new FileReader(f)) {
				// Each file is read with a new FastaDBFormat and the builder from
				// getDefaultChangeableBuilder, in line with the ChangeableSequence cast the table
				// model makes when a cell is edited.
				db.addSequences(SequenceIO.readSequenceDB(in, new FastaDBFormat(), Collections.emptyMap(), null,
						DNASeqIO.getDefaultChangeableBuilder()));
			}
	}
}
