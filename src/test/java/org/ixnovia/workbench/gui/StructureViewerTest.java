/*
 * Checks the structure viewer's two-line text, in which paired residues are upper case and all
 * others lower case. A hairpin shows one sequence folded, with its second half reversed on the
 * second line, while a duplex shows the second strand reversed under the first.
 */
package org.ixnovia.workbench.gui;

import static org.junit.Assert.*;

import org.ixnovia.lib.seq.impl.SimpleChangeableNucleotideSequence;
import org.ixnovia.lib.struct.NAHybridStructure;
import org.ixnovia.lib.struct.NASecStructure;
import org.junit.Test;

public class StructureViewerTest {
	static final String nl = System.getProperty("line.separator", "\n");

	static SimpleChangeableNucleotideSequence seq(String s) {
		return new SimpleChangeableNucleotideSequence("s", s, "n");
	}

	@Test
	public void hairpinShowsBothArmsOfOneStrand() {
		StructureViewer v = new StructureViewer(seq("AGCGTTTTCGCT"), new NASecStructure(2, 4, 9, 11, "GCG", "CGC"));
		assertEquals("aGCGtt" + nl + "tCGCtt", v.getText());
	}

	@Test
	public void duplexShowsTheSecondStrand3To5() {
		StructureViewer v = new StructureViewer(seq("AGGCA"), seq("TTGCCT"), new NAHybridStructure(2, 4, 3, 5, "GGC", "GCC"));
		assertEquals("aGGCa" + nl + "tCCGtt", v.getText());
		// A viewer without a structure shows the text No structure.
		assertEquals("No structure", new StructureViewer().getText());
	}
}
