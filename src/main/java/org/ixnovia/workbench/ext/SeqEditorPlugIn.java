/*
 * A Swing plug-in that keeps one in-memory list of sequences in `lib`, shows it in an editable
 * table, and lets the user load, paste, save, add, remove and transform entries. `setup` must run
 * first, since it builds the table model and the actions that `createFunctionalityUI` wires into
 * buttons. Most handlers also read `seqTable`, so they need the UI to exist. Each click goes
 * through `actionPerformed` to a UI-level helper. That helper commits any open cell edit, prompts
 * the user, calls an overload that changes `lib`, then refreshes the table. The shared `dbChanged`
 * flag records unsaved changes: edits and mutating helpers set it, while saves and replacing loads
 * clear it.
 */
package org.ixnovia.workbench.ext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import net.sf.apptools.Platform;
import net.sf.apptools.actions.ActionSet;
import net.sf.apptools.actions.UserAction;
import net.sf.apptools.plugin.PlugInException;
import net.sf.apptools.ui.UIActivePlugIn;
import net.sf.apptools.ui.WorkbenchUI;
import net.sf.apptools.ui.swing.SwingUserAction;
import net.sf.apptools.ui.swing.SwingWorkbenchUI;
import net.sf.apptools.ui.swing.utils.DelegateAction;
import net.sf.apptools.ui.swing.utils.GUIUtils;

import org.apache.commons.collections.Transformer;
import org.ixnovia.lib.DuplicateIDException;
import org.ixnovia.lib.seq.ChangeableNucleotideSequence;
import org.ixnovia.lib.seq.NucleotideSequence;
import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.db.ChangeableIndexedSequenceDB;
import org.ixnovia.lib.seq.db.DefiniteSequenceDB;
import org.ixnovia.lib.seq.db.SequenceDBBuilder;
import org.ixnovia.lib.seq.db.impl.ListSequenceDB;
import org.ixnovia.lib.seq.impl.SimpleChangeableNucleotideSequence;
import org.ixnovia.lib.seq.io.SequenceDBDataReader;
import org.ixnovia.lib.seq.io.SequenceDBWriter;
import org.ixnovia.lib.seq.io.impl.FastaDBFormat;
import org.ixnovia.lib.seq.utils.DNASeqIO;
import org.ixnovia.lib.seq.utils.SequenceIO;
import org.ixnovia.workbench.IxnoViaWorkbench;
import org.ixnovia.workbench.SequenceHTMLRenderer;
import org.ixnovia.workbench.ext.form.DefaultTextTableFormatPlugin;
import org.ixnovia.workbench.gui.DefaultSequenceTableModel;
import org.ixnovia.workbench.gui.NucleotideSequenceTableListener;
import org.ixnovia.workbench.gui.SequenceTable;
import org.ixnovia.workbench.gui.SequenceTableDropTargetListener;
import org.ixnovia.workbench.gui.SequenceTableModel;

public class SeqEditorPlugIn implements UIActivePlugIn,
		TableModelListener, ActionListener{
	/**
	 * The single list behind the table model, the drop listener and every load or save, so table
	 * row numbers are used directly as indexes into it.
	 */
	protected ChangeableIndexedSequenceDB<Sequence> lib = new ListSequenceDB<Sequence>();
	/**
	 * True once the list holds changes not yet written to a file; checked before a replacing load
	 * or paste discards the list.
	 */
	protected boolean dbChanged = false;
	protected JPanel mainPane, buttonPane;
	/**
	 * `actionPerformed` tells these apart by identity, so the same instances must be handed to the
	 * buttons, menus and listener.
	 */
	UserAction loadReplace, loadAppend, saveFasta, saveText, remove, add, operation,
	paste;
	SequenceTableModel libmodel;
	JTable seqTable;
	WorkbenchUI workbench;
	Platform platform;
	
	public void setup(final Platform platform) throws PlugInException {
		this.platform = platform;
		// The workbench plug-in must already be loaded; a null lookup makes `setup` fail with
		// `PlugInException`.
		workbench = (WorkbenchUI)platform.getPlugInInstance(SwingWorkbenchUI.class);
		if(workbench == null)
			throw new PlugInException("Sequence Editor requires the workbench");
		libmodel = new DefaultSequenceTableModel(lib);
		// Listening to the model lets edits typed into table cells set `dbChanged` through
		// `tableChanged`.
		libmodel.addTableModelListener(this);
		//get actions
		loadReplace = new DelegateAction(Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_LOAD_SEQUENCES"), Messages.getString("SeqDBEditorFuncPlugIn.TOOLTIP_LOAD_SEQUENCES"), this);
		loadAppend = new DelegateAction(Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_APPEND_SEQUENCES"), Messages.getString("SeqDBEditorFuncPlugIn.TOOLTIP_APPEND_SEQUENCES"), this);
		paste = new DelegateAction(Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_PASTE_SEQUENCES"), Messages.getString("SeqDBEditorFuncPlugIn.TOOLTIP_PASTE_SEQUENCES"), this);
		saveFasta = new DelegateAction(Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_SAVE_FASTA"), Messages.getString("SeqDBEditorFuncPlugIn.TOOLTIP_SAVE_FASTA"), this);
		saveText = new DelegateAction(Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_SAVE_TEXT"), Messages.getString("SeqDBEditorFuncPlugIn.TOOLTIP_SAVE_TEXT"), this);
		remove = new DelegateAction(Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_REMOVE"), Messages.getString("SeqDBEditorFuncPlugIn.TOOLTIP_REMOVE"), this);
		add = new DelegateAction(Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_ADD"), Messages.getString("SeqDBEditorFuncPlugIn.TOOLTIP_ADD"), this);
		operation = new DelegateAction(Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_PERFORM_OP"), Messages.getString("SeqDBEditorFuncPlugIn.TOOLTIP_PERFORM_OP"), this);
		//make action sets
		platform.addActionSet(new ActionSet(new UserAction[]{loadReplace, loadAppend, saveFasta, saveText}, Messages.getString("SeqDBEditorFuncPlugIn.MENU_FILE"), this, 100));
		platform.addActionSet(new ActionSet(new UserAction[]{remove, add, operation}, Messages.getString("SeqDBEditorFuncPlugIn.MENU_EDIT"), this, 200));
	}
	
	
	public Component createFunctionalityUI() {
		mainPane = new JPanel(new BorderLayout());
		buttonPane = new JPanel(new FlowLayout(FlowLayout.LEADING));
		//append buttons
		buttonPane.add(new JButton(new SwingUserAction(loadReplace)));
		buttonPane.add(new JButton(new SwingUserAction(loadAppend)));
		buttonPane.add(new JButton(new SwingUserAction(paste)));
		buttonPane.add(new JButton(new SwingUserAction(saveFasta)));
		buttonPane.add(new JButton(new SwingUserAction(saveText)));
		buttonPane.add(new JButton(new SwingUserAction(remove)));
		buttonPane.add(new JButton(new SwingUserAction(add)));
		buttonPane.add(new JButton(new SwingUserAction(operation)));
		//set up the table
		seqTable = new SequenceTable(libmodel);
		JScrollPane seqScrollPane = new JScrollPane(seqTable);
		new NucleotideSequenceTableListener(seqTable,libmodel, new SequenceHTMLRenderer(null));
		//create a drop target
		DropTargetListener stdtl = new SequenceTableDropTargetListener(lib);
		seqScrollPane.setDropTarget(new DropTarget(seqScrollPane, DnDConstants.ACTION_COPY, stdtl, true));
		seqTable.setDropTarget(new DropTarget(seqTable, DnDConstants.ACTION_COPY, stdtl, true));
		//add to pane
		mainPane.add(seqScrollPane, BorderLayout.CENTER);
		mainPane.add(buttonPane, BorderLayout.NORTH);
		return mainPane;
	}
	
	
	public static String getBriefDescription() {
	    return Messages.getString("SeqDBEditorFuncPlugIn.BRIEF_DESCRIPTION"); //$NON-NLS-1$
	}
	
	
	public static String getLongDescription() {
	    return Messages.getString("SeqDBEditorFuncPlugIn.LONG_DESCRIPTION"); //$NON-NLS-1$
	}


	public Icon getIcon() {
		return GUIUtils.getIcon(this.getClass(), "icons/seqEditor.gif", "Sequence editor");
	}
	
	
	/**
	 * Dispatch compares the event source with each action, and an unmatched source does nothing.
	 * Any exception from a helper is shown in a warning dialog and printed rather than passed on
	 * to Swing.
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			Object src = e.getSource();
			if(src == loadReplace)
				loadlib(false);
			else if(src == loadAppend)
				loadlib(true);
			else if(src == paste)
				pastelib();
			else if(src == saveText)
				savelib(new DefaultTextTableFormatPlugin());
			else if(src == saveFasta)
				savelib(new FastaDBFormat());
			else if(src == remove)
				remove();
			else if(src == add)
				addSeq();
			else if(src == operation)
				operate();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(GUIUtils.getParentFrame(mainPane), ex.toString(), Messages.getString("SeqDBEditorFuncPlugIn.TITLE_EXCEPTION"), JOptionPane.WARNING_MESSAGE);
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * A paste replaces the whole list, so unsaved changes are offered for saving first. YES saves
	 * and continues, NO continues, CANCEL aborts; closing the prompt returns `CLOSED_OPTION`,
	 * matches no case and so also continues.
	 */
	protected void pastelib() throws Exception {
		stopEdit();
		//if changes made ask if need to save
		if(dbChanged){
			switch(JOptionPane.showConfirmDialog(GUIUtils.getParentFrame(mainPane), Messages.getString("SeqDBEditorFuncPlugIn.QUERY_SAVE_FASTA"), Messages.getString("SeqDBEditorFuncPlugIn.TITLE_SAVE_CHANGES"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE)){
			case JOptionPane.YES_OPTION:
				savelib(new FastaDBFormat());
				break;
			case JOptionPane.CANCEL_OPTION:
				return;
			}
		}
		JTextArea pa = new JTextArea(50,50);
		// The dialog is modal, so `setVisible` below blocks until OK disposes it or the user
		// closes it. Only after that is the typed text read.
		final JDialog d = new JDialog(GUIUtils.getParentFrame(mainPane), Messages.getString("SeqDBEditorFuncPlugIn.TITLE_PASTE_SEQUENCE_DATA"), true);
		d.getContentPane().setLayout(new BorderLayout());
		d.getContentPane().add(new JScrollPane(pa), BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel();
		JButton okButton = new JButton(Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_OK"));
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				d.dispose();
			}
		});
		buttonPanel.add(okButton);
		d.getContentPane().add(buttonPanel, BorderLayout.PAGE_END);
		d.pack();
		GUIUtils.checkSize(d);
		//position the dialog
		d.setLocation(GUIUtils.suggestLocation(d, GUIUtils.getParentFrame(mainPane)));
		d.setVisible(true);
		// Cancelling the format choice leaves `lib` untouched, though a save chosen in the prompt
		// above has already happened.
		SequenceDBDataReader f = (SequenceDBDataReader)platform.getUI().selectPlugIn(Messages.getString("SeqDBEditorFuncPlugIn.TITLE_SELECT_FORMAT"), "INPUT_FORMATS");
		if(f == null)
			return;
		Reader in = new StringReader(pa.getText());
		// Passing `false` clears `lib` and resets `dbChanged`; no converter or builder is applied
		// to pasted text.
		loadlib(in, f, null, null, false);
		updateTable();
	}
	
	/**
	 * The save prompt appears only for a replacing load, since appending loses nothing.
	 */
	protected void loadlib(boolean append) throws IOException, SequenceFormatException, DuplicateIDException{
		stopEdit();
		//if changes made and not appending ask if need to save
		if(!append && dbChanged){
			switch(JOptionPane.showConfirmDialog(GUIUtils.getParentFrame(mainPane), Messages.getString("SeqDBEditorFuncPlugIn.QUERY_SAVE_FASTA"), Messages.getString("SeqDBEditorFuncPlugIn.TITLE_SAVE_CHANGES"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE)){
			case JOptionPane.YES_OPTION:
				savelib(new FastaDBFormat());
				break;
			case JOptionPane.CANCEL_OPTION:
				return;
			}
		}
		// A null result means the user cancelled, and nothing is changed.
		File[] files = platform.getUI().selectFiles(null, Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_OPEN_SEQ_FILES"));
		if(files != null){
			//query format
			SequenceDBDataReader dbFormat = (SequenceDBDataReader)platform.getUI().selectPlugIn(Messages.getString("SeqDBEditorFuncPlugIn.MESSAGE_SELECT_FILEFORMAT"), "INPUT_FORMATS");
			if(dbFormat == null)
				return;
			// The list is emptied once, after the format prompt so that cancelling it keeps the
			// list, and each file is then appended.
			if(!append)
				lib.clear();
			//query converter
			Transformer conv = (Transformer)platform.getUI().selectPlugIn(Messages.getString("SeqDBEditorFuncPlugIn.MESSAGE_SELECT_CONVERTER"), "CONVERTERS");
			// The converter and builder picks are not checked for null and go straight to the
			// reader.
			SequenceDBBuilder dbBuilder = (SequenceDBBuilder)platform.getUI().selectPlugIn(Messages.getString("SeqDBEditorFuncPlugIn.MESSAGE_SELECT_MOFIFIER"), "DB_BUILDERS");
			// Each file is read with `append` true, so no file clears another and each reader is
			// closed by the overload. If, say, the second of three files fails, the first file's
			// sequences stay in `lib`, and the reset and refresh below are skipped.
			for(int i=0; i<files.length;i++)
				loadlib(new FileReader(files[i]), dbFormat, conv, dbBuilder, true);
			// The per-file calls never touch `dbChanged`, so a replacing load resets it here.
			if(!append)
				dbChanged = false;
			updateTable();
		}
	}
	
	protected void savelib(SequenceDBWriter<Sequence> dbFormat) throws IOException {
		stopEdit();
		File f = platform.getUI().selectSaveFile(null, null, Messages.getString("SeqDBEditorFuncPlugIn.CAPTION_SAVE_SEQUENCE_FASTA"), null);
		// A null file means the user cancelled the save.
		if(f != null)
			savelib(f, dbFormat);
	}
	
	protected void remove() {
		// With nothing selected, the edit is not committed and nothing changes.
		if(seqTable.getSelectedRowCount() > 0){
			stopEdit();
			int[] rows = seqTable.getSelectedRows();
			remove(rows);
			updateTable();
		}
	}
	
	protected void addSeq() throws DuplicateIDException {
		stopEdit();
		// `lib` may refuse the blank sequence with `DuplicateIDException`, which `actionPerformed`
		// reports.
		addSeq(new SimpleChangeableNucleotideSequence("", "", Messages.getString("SeqDBEditorFuncPlugIn.NAME_NEW_SEQUENCE")));
		updateTable();
	}
	
	protected void operate() throws SequenceFormatException {
		SequenceOperation op = (SequenceOperation)platform.getUI().selectPlugIn("Select an operation to perform on the selected sequences", "SEQUENCE_OPERATIONS");
		if(op != null){
			int[] rows = seqTable.getSelectedRows();
			// An empty selection applies the operation to nothing, yet `dbChanged` is still set.
			operate(op, rows);
			updateTable();
		}
	}
	
	/**
	 * Committing the open cell editor pushes the typed value into the model before `lib` is read,
	 * saved or reshaped.
	 */
	public void stopEdit() {
		if (seqTable.isEditing())
			seqTable.getCellEditor(seqTable.getEditingRow(), seqTable.getEditingColumn()).stopCellEditing();
	}

	protected void updateTable(){
		// The event is sent to the table itself rather than fired by `libmodel`, so a refresh does
		// not set `dbChanged` through `tableChanged`.
		seqTable.tableChanged(new TableModelEvent(seqTable.getModel()));
	}
	
	public void tableChanged(TableModelEvent e) {
		// Only events fired by this editor's own model count as changes.
		if(e.getSource() == libmodel)
			dbChanged = true;
	}

	protected void loadlib(Reader in, SequenceDBDataReader dbFormat, Transformer conv, SequenceDBBuilder dbBuilder, boolean append) throws IOException, SequenceFormatException, DuplicateIDException{
		if(!append)
			lib.clear();
		// The converter is keyed to the sequence string, so it is applied to sequence text during
		// reading; `singletonMap` accepts a null converter.
		Map<String, Transformer> trans = Collections.singletonMap("sequence.seqstring", conv);
		try {
			DefiniteSequenceDB<ChangeableNucleotideSequence> db = SequenceIO.readSequenceDB(in, dbFormat,trans, dbBuilder, DNASeqIO.getDefaultChangeableBuilder());
			lib.addSequences(db);
		} finally {
			// The reader is closed even when parsing fails, so callers hand ownership of it to
			// this method.
			in.close();
		}
		// A replacing load counts as unchanged; appending keeps earlier changes marked.
		if(!append)
			dbChanged = false;
	}
	
	protected void savelib(File f, SequenceDBWriter<Sequence> format) throws IOException{
		// `FileWriter` overwrites an existing file.
		Writer o = new FileWriter(f);
		try {
			SequenceIO.writeSequenceDB(o, lib, format, null);
		} finally {
			o.close();
		}
		// This is reached only when the write and close succeed, so a failed save keeps the list
		// marked as changed.
		dbChanged = false;
	}
	
	protected void remove(int[] rows){
		// Removal runs from the highest index down, because `getSelectedRows` returns rows in
		// ascending order. For rows {1,3}, removing 3 then 1 keeps both indexes valid; ascending
		// order would remove 1 and then hit the old row 4.
		for(int i=rows.length-1;i>=0;i--)
			lib.removeSequenceAt(rows[i]);
		dbChanged = true;
	}
	
	protected void addSeq(NucleotideSequence seq) throws DuplicateIDException {
		lib.addSequence(seq);
		dbChanged = true;
	}
	
	public void operate(SequenceOperation op, int[] rows) throws SequenceFormatException{
		// Marked first, so rows changed before a failing one still count.
		dbChanged = true;
		for(int i = 0; i < rows.length; i++)
			op.operate((ChangeableNucleotideSequence)lib.getSequenceAt(rows[i]));
	}
	
	public boolean teardown() {
		// This removes the File and Edit sets registered with this plug-in as owner; teardown
		// always reports success.
		platform.removeActionSets(this);
		return true;
	}


	public Map<String, String> getPlugInRequirements() {
		// Maps required plug-in class names to the version strings they must meet.
		Map<String,String> m = new HashMap<String,String>();
		m.put(WorkbenchUI.class.getName(), "1.0.0");
		m.put(IxnoViaWorkbench.class.getName(), "1.0.0");
		return m;
	}


	public String getVersion() {
		return "1.0.0";
	}
}
