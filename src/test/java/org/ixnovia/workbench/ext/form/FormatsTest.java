/*
 * Checks how each input format splits text into records. A format returns one map per record,
 * keyed by field names such as ID, name and sequence.seqstring, and assertRecord compares three of
 * those keys with the expected values.
 */
package org.ixnovia.workbench.ext.form;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.io.SequenceDBDataReader;
import org.junit.Test;

public class FormatsTest {

	static List<Map<String, String>> read(SequenceDBDataReader format, String text) throws Exception {
		return format.getDataMaps(new StringReader(text));
	}

	static void assertRecord(String id, String name, String seq, Map<String, String> map) {
		assertEquals(id, map.get("ID"));
		// A format that yields no name leaves the key out, so get returns null and the expected
		// name is passed as null.
		assertEquals(name, map.get("name"));
		assertEquals(seq, map.get("sequence.seqstring"));
	}

	@Test
	public void fastaTakesTheWholeHeaderAsID() throws Exception {
		// A blank line before the first header is allowed, and the sequence lines of a record are
		// joined, so AC and GT give ACGT.
		List<Map<String, String>> maps = read(new FastaFormat(), "\n>s1 first\nAC\nGT\n>s2\nTT\n");
		assertEquals(2, maps.size());
		// Plain FASTA keeps the whole header after > as the ID, space included.
		assertRecord("s1 first", null, "ACGT", maps.get(0));
		assertRecord("s2", null, "TT", maps.get(1));
	}

	@Test(expected = SequenceFormatException.class)
	public void fastaRejectsTextBeforeTheFirstHeader() throws Exception {
		read(new FastaFormat(), "ACGT\n>s1\nAC\n");
	}

	@Test
	public void idAndNameFastaSplitsTheHeader() throws Exception {
		// This format splits the header at the first space: s1 is the ID and "first one" is the
		// name.
		assertRecord("s1", "first one", "AC", read(new IDAndNameFastaFormat(), ">s1 first one\nAC\n").get(0));
	}

	@Test
	public void genBankReadsLocusDefinitionAndOrigin() throws Exception {
		String gb = "LOCUS       AB000001   12 bp    DNA\nDEFINITION  Test gene,\n            partial.\n"
				+ "FEATURES             Location/Qualifiers\nORIGIN\n        1 acgtac gtac\n       11 gg\n//\n";
		// The ID is the LOCUS name, and the DEFINITION continuation line is joined with a space.
		// ORIGIN lines lose their position numbers and spaces but keep lower case, so "acgtac
		// gtac" and "gg" give the 12 residues acgtacgtacgg.
		assertRecord("AB000001", "Test gene, partial.", "acgtacgtacgg", read(new GenBankFormat(), gb).get(0));
	}

	@Test(expected = SequenceFormatException.class)
	public void genBankRejectsOtherText() throws Exception {
		read(new GenBankFormat(), ">s1\nACGT\n");
	}

	@Test
	public void textTableReadsIDNameAndSequence() throws Exception {
		// Fields are ID, name and sequence, separated by tabs. The blank line is skipped, and an
		// empty middle field gives an empty name, not null.
		List<Map<String, String>> maps = read(new DefaultTextTableFormatPlugin(), "s1\tfirst\tACGT\n\ns2\t\tGG\n");
		assertRecord("s1", "first", "ACGT", maps.get(0));
		assertRecord("s2", "", "GG", maps.get(1));
	}

	@Test
	public void pieceMakerSkipsCommentsAndUnmappedColumns() throws Exception {
		List<Map<String, String>> maps = read(new PieceMakerFormat(),
				"# pieces\np1\tparent\t3\t7\t5\tGTACG\t# note\n\np2;parent;1;4;4;ACGT\n");
		assertEquals(2, maps.size());
		// The map equals exactly these five entries, so the fifth field (5) and the trailing #
		// note are not mapped and no name is set.
		assertEquals(Map.of("ID", "p1", "subsequence.parentID", "parent", "subsequence.start", "3",
				"subsequence.end", "7", "sequence.seqstring", "GTACG"), maps.get(0));
		assertRecord("p2", null, "ACGT", maps.get(1));
	}

	@Test
	public void columnSelectionReadsTheChosenColumns() throws Exception {
		SelectColumnTextTableDBFormatPlugin format = new SelectColumnTextTableDBFormatPlugin();
		// By default column 1 is the ID and column 2 the sequence, so the third field is ignored.
		assertRecord("a", null, "b", read(format, "a\tb\tACG\n").get(0));
		format.setData(SelectColumnTextTableDBFormatPlugin.KEY_ID_COL, 3);
		format.setData(SelectColumnTextTableDBFormatPlugin.KEY_SEQ_COL, 1);
		// Columns count from 1: taking the ID from column 3 and the sequence from column 1 gives
		// ID ACG and sequence a.
		assertRecord("ACG", null, "a", read(format, "a\tb\tACG\n").get(0));
	}
}
