/*
 * Reads a text table whose ID and sequence columns are chosen through two integer parameters. The
 * parameters are one-based and default to columns 1 and 2. getSequenceInputFormatter turns them
 * into a zero-based column mapping inside a new TextTableFormatter. getDataMaps then pulls one map
 * per record from that formatter until it returns null. A new formatter is built on every call, so
 * changed settings apply from the next read on.
 */
package org.ixnovia.workbench.ext.form;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.apptools.data.DataDescriptor;
import net.sf.apptools.data.IntegerDescriptor;
import net.sf.apptools.plugin.AbstractParameterPlugIn;
import net.sf.apptools.plugin.ParameterPlugIn;
import net.sf.apptools.textio.InputMapping;
import net.sf.apptools.textio.impl.ColumnIndexMapping;

import org.ixnovia.lib.seq.SequenceFormatException;
import org.ixnovia.lib.seq.io.SequenceDBDataReader;
import org.ixnovia.lib.seq.io.SequenceDataReader;
import org.ixnovia.lib.seq.io.impl.TextTableFormatter;

/**
 * Text table-based sequence and data file format that allows selection of
 * columns
 * 
 * 
 */
public class SelectColumnTextTableDBFormatPlugin extends AbstractParameterPlugIn implements ParameterPlugIn,
		SequenceDBDataReader {

	public final static String KEY_ID_COL = "idColumn";
	public final static String KEY_SEQ_COL = "seqColumn";

	/**
	 * The declared range is 1 to Integer.MAX_VALUE, so the zero-based index computed after
	 * subtracting one is not negative.
	 */
	static final DataDescriptor idColDesc = new IntegerDescriptor("ID column", "Number of ID column", KEY_ID_COL, 1,
			Integer.MAX_VALUE);

	static final DataDescriptor seqColDesc = new IntegerDescriptor("Sequence column", "Number of sequence column",
			KEY_SEQ_COL, 1, Integer.MAX_VALUE);

	public SelectColumnTextTableDBFormatPlugin() {
		super(new DataDescriptor[] { idColDesc, seqColDesc });

		// Defaults: IDs come from the first column and sequences from the second.
		setData(KEY_ID_COL, 1);
		setData(KEY_SEQ_COL, 2);

	}

	public static String getBriefDescription() {
		return "Text table with column selection";
	}

	public static String getLongDescription() {
		return "Text table with column selection";
	}

	public SequenceDataReader getSequenceInputFormatter() {

		// Converts to zero-based indexes.
		int idCol = (Integer) getData(KEY_ID_COL) - 1;
		int seqCol = (Integer) getData(KEY_SEQ_COL) - 1;

		Map<Integer, String> cols = new HashMap<Integer, String>();
		// Example: ID column 3 and sequence column 5 become keys 2 and 4. If both parameters name
		// the same column, the second put replaces "ID", and only the sequence is mapped.
		cols.put(idCol, "ID");
		cols.put(seqCol, "sequence.seqstring");

		InputMapping inMapping = new ColumnIndexMapping(cols);

		return new TextTableFormatter(inMapping, null, null);
	}

	public List<Map<String, String>> getDataMaps(Reader in) throws IOException, SequenceFormatException {

		// The reader is wrapped once, so every call to readNextFormattedSequence continues on the
		// same buffered stream.
		BufferedReader br = new BufferedReader(in);

		List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

		SequenceDataReader sdr = getSequenceInputFormatter();

		Map<String, String> map = null;

		while ((map = sdr.readNextFormattedSequence(br)) != null) {

			maps.add(map);
		}

		return maps;

	}
}
