/*
 * Drives the sequence editor plug-in without showing a window. Each test starts a fresh editor on
 * its own Platform with the Swing UI and workbench plug-ins, then works on the editor's DB, table
 * model and changed flag directly and checks the IDs, sequences and flag that result. The helpers
 * load ID-and-name FASTA text and list the IDs in DB order.
 */
package org.ixnovia.workbench.ext;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.List;

import net.sf.apptools.Platform;
import net.sf.apptools.plugin.PlugInException;
import net.sf.apptools.ui.swing.SwingWorkbenchUI;

import org.apache.commons.collections.Transformer;
import org.ixnovia.lib.DuplicateIDException;
import org.ixnovia.lib.Renameable;
import org.ixnovia.lib.seq.NucleotideSequence;
import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.impl.SimpleChangeableNucleotideSequence;
import org.ixnovia.lib.seq.io.impl.FastaDBFormat;
import org.ixnovia.workbench.IxnoViaWorkbench;
import org.ixnovia.workbench.SequenceHTMLRenderer;
import org.ixnovia.workbench.ext.conv.PlugInBracketsToDegeneracyConverter;
import org.ixnovia.workbench.ext.form.DefaultTextTableFormatPlugin;
import org.ixnovia.workbench.ext.form.IDAndNameFastaFormat;
import org.ixnovia.workbench.ext.ops.RevCompNAOperation;
import org.ixnovia.workbench.ext.ops.Subsequence;
import org.ixnovia.workbench.gui.SequenceTableDropTargetListener;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SeqEditorPlugInTest {
	/**
	 * Gives the save and drop tests fresh files, which are deleted after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * JUnit makes a new instance for each test, so no platform or DB state carries over between
	 * tests.
	 */
	Platform platform = new Platform();
	SeqEditorPlugIn editor = new SeqEditorPlugIn();

	@Before
	public void startEditor() throws Exception {
		platform.addPlugIn(new SwingWorkbenchUI(platform));
		platform.addPlugIn(new IxnoViaWorkbench());
		// startPlugIn refuses a plug-in whose required plug-ins are not loaded, so the UI and the
		// workbench plug-in are added first.
		platform.startPlugIn(editor);
	}

	void load(String text, Transformer conv, boolean append) throws Exception {
		// append chooses between adding to the DB and replacing it; a converter, when given,
		// rewrites the sequence text, as C[A/G]T becoming CRT below shows.
		editor.loadlib(new StringReader(text), new IDAndNameFastaFormat(), conv, null, append);
	}

	String ids() {
		String ids = "";
		// IDs come out space-separated in the order the DB iterates, such as "a b c" after two
		// loads.
		for (Sequence s : editor.lib)
			ids += s.getID() + " ";
		return ids.trim();
	}

	@Test
	public void setupAddsFileAndEditMenusThatTeardownRemoves() {
		// setup adds two action sets to the platform, and teardown removes them again.
		assertEquals(2, platform.getActionSets().size());
		editor.teardown();
		assertTrue(platform.getActionSets().isEmpty());
	}

	@Test(expected = PlugInException.class)
	public void setupFailsWithoutTheWorkbenchUI() throws Exception {
		// A bare Platform has no Swing UI, so setup itself throws, without going through
		// startPlugIn's requirement check.
		new SeqEditorPlugIn().setup(new Platform());
	}

	@Test
	public void loadReplacesOrAppendsAndConverts() throws Exception {
		load(">a x\nAC\n>b\nGG\n", null, false);
		load(">c\nC[A/G]T\n", new PlugInBracketsToDegeneracyConverter(), true);
		assertEquals("a b c", ids());
		assertEquals("CRT", editor.lib.getSequenceAt(2).seqString());
		// Loading alone does not count as a change.
		assertFalse(editor.dbChanged);
		// Editing a cell does count as a change; column 2 is the sequence column.
		editor.libmodel.setValueAt("TT", 0, 2);
		load(">e\nA\n", null, true);
		// An appending load keeps the changed flag set.
		assertTrue(editor.dbChanged);
		// A replacing load drops a, b, c and e and clears the flag.
		load(">d\nA\n", null, false);
		assertEquals("d", ids());
		assertFalse(editor.dbChanged);
	}

	@Test
	public void loadRejectsDuplicateIDs() throws Exception {
		load(">a\nAC\n", null, false);
		try {
			load(">a\nGG\n", null, true);
			fail();
		} catch (DuplicateIDException e) {
			// The rejected append leaves the DB as it was, holding only a.
			assertEquals("a", ids());
		}
	}

	@Test
	public void savesFastaAndTextTable() throws Exception {
		// The header text after the ID, "x y", becomes the name.
		load(">a x y\nAC\n>b\nGG\n", null, false);
		editor.dbChanged = true;
		File fasta = tmp.newFile(), text = tmp.newFile();
		editor.savelib(fasta, new FastaDBFormat());
		editor.savelib(text, new DefaultTextTableFormatPlugin());
		// Plain FASTA writes only the ID and sequence. The text table writes ID, name and sequence
		// separated by tabs, with an empty name field for b.
		assertEquals(">a\nAC\n>b\nGG\n", Files.readString(fasta.toPath()));
		assertEquals("a\tx y\tAC\nb\t\tGG\n", Files.readString(text.toPath()));
		// A save clears the changed flag.
		assertFalse(editor.dbChanged);
	}

	@Test
	public void removesSelectedRows() throws Exception {
		load(">a\nA\n>b\nC\n>c\nG\n", null, false);
		// Both indexes refer to the rows as they were before the call, so a and c go and b is
		// left.
		editor.remove(new int[] { 0, 2 });
		assertEquals("b", ids());
		assertTrue(editor.dbChanged);
	}

	@Test
	public void addsNewSequenceEditedInTheTable() throws Exception {
		// A sequence with an empty ID and an empty sequence gives a blank row for the user to fill
		// in through the table.
		editor.addSeq(new SimpleChangeableNucleotideSequence("", "", "New sequence"));
		editor.dbChanged = false;
		// Edits go through the table model, which changes the sequence itself and marks the DB
		// changed.
		editor.libmodel.setValueAt("n1", 0, 0);
		editor.libmodel.setValueAt("my seq", 0, 1);
		editor.libmodel.setValueAt("ACGU", 0, 2);
		Sequence s = editor.lib.getSequenceAt(0);
		assertEquals("n1 my seq ACGU", s.getID() + " " + ((Renameable) s).getName() + " " + s.seqString());
		assertTrue(editor.dbChanged);
		// Row 0 has been renamed to n1, so a second blank row with ID "" is accepted, but a third
		// clashes with it and the count stays at 2.
		editor.addSeq(new SimpleChangeableNucleotideSequence("", "", "New sequence"));
		try {
			editor.addSeq(new SimpleChangeableNucleotideSequence("", "", "New sequence"));
			fail();
		} catch (DuplicateIDException e) {
			assertEquals(2, editor.lib.getSequenceCount());
		}
	}

	@Test
	public void operatesOnSelectedRows() throws Exception {
		load(">a\nACGT\n>b\nTTGC\n", null, false);
		// Only row 1 changes: the reverse complement of TTGC is GCAA, and the ID gets |RevComp.
		editor.operate(new RevCompNAOperation(), new int[] { 1 });
		assertEquals("a b|RevComp", ids());
		assertEquals("GCAA", editor.lib.getSequenceAt(1).seqString());
		assertTrue(editor.dbChanged);
		editor.dbChanged = false;
		Subsequence sub = new Subsequence();
		// Positions count from 1 and include both ends, so 2 to 4 of ACGTT is CGT.
		sub.setData(Subsequence.KEY_BEGIN, 2);
		sub.setData(Subsequence.KEY_END, 4);
		load(">c\nACGTT\n>d\nAC\n", null, true);
		// Rows are taken in order: c becomes CGT and keeps that change, then d (AC) is too short
		// for an end of 4 and throws.
		assertThrows(SequenceFormatException.class, () -> editor.operate(sub, new int[] { 2, 3 }));
		assertEquals("CGT", editor.lib.getSequenceAt(2).seqString());
		assertTrue(editor.dbChanged);
	}

	@Test
	public void droppedFastaFilesAreAddedAndAFailingOneReported() throws Exception {
		File good = tmp.newFile(), bad = tmp.newFile();
		Files.writeString(good.toPath(), ">d1\nACGT\n");
		// The line before the first header makes this file fail with SequenceFormatException.
		Files.writeString(bad.toPath(), "not fasta\n>d2\nA\n");
		// The listener only needs the editor's DB, so addFiles is tested without a drop event or a
		// table.
		SequenceTableDropTargetListener drop = new SequenceTableDropTargetListener(editor.lib);
		drop.addFiles(List.of(good));
		assertEquals("d1", ids());
		assertThrows(SequenceFormatException.class, () -> drop.addFiles(List.of(bad)));
	}

	@Test
	public void rendersSequenceAsColouredHTML() throws Exception {
		load(">s1 my <seq>\nAcX\n", null, false);
		// The name's angle brackets are escaped. Colours are looked up in upper case, so A is
		// green and the lower-case c is blue, while X has no colour and is written as it is.
		assertEquals("<html><b>s1</b> my &lt;seq&gt;<br><tt><font color=\"#00a000\">A</font>"
				+ "<font color=\"#0000ff\">c</font>X</tt></html>",
				new SequenceHTMLRenderer(null).render((NucleotideSequence) editor.lib.getSequenceAt(0)));
	}
}
