/*
 * Reads PieceMaker output into a list of string maps, one per record. A shared delimited input,
 * built with the pattern [\t;] and the marker "#", splits the text into records. A fixed
 * column-index mapping then turns each record into keys for the ID, the parent ID, the start and
 * end coordinates and the sequence string.
 */
package org.ixnovia.workbench.ext.form;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.apptools.plugin.PlugIn;
import net.sf.apptools.textio.InputMapping;
import net.sf.apptools.textio.impl.ColumnIndexMapping;
import net.sf.apptools.textio.impl.CommentedDelimitedInput;

import org.ixnovia.lib.seq.io.SequenceDBDataReader;
import org.ixnovia.workbench.ext.Messages;

/**
 * Interpret output from PieceMaker format
 * 
 */
public class PieceMakerFormat implements SequenceDBDataReader, PlugIn {
	/* Plugin */
	public static String getBriefDescription() {
		return Messages.getString("PieceMakerFormat.BRIEF_DESCRIPTION");
	}

	public static String getLongDescription() {
		return Messages.getString("PieceMakerFormat.LONG_DESCRIPTION");
	}

	/**
	 * Maps zero-based column indexes to field keys. Column 4 and any column past 5 have no entry.
	 */
	final static Map<Integer, String> columns = new HashMap<Integer, String>();
	static {
		columns.put(0, "ID"); // id
		columns.put(1, "subsequence.parentID");
		columns.put(2, "subsequence.start");
		columns.put(3, "subsequence.end");
		columns.put(5, "sequence.seqstring");
	}

	static final InputMapping inputMapping = new ColumnIndexMapping(columns);

	/**
	 * This reader is static, so all instances and calls share it. Each getDataMaps call replaces
	 * its reader, which means two reads must not run at the same time.
	 */
	static final CommentedDelimitedInput input = new CommentedDelimitedInput("[\t;]", "#");

	public List<Map<String, String>> getDataMaps(Reader in) throws IOException{
		input.setReader(in);

		String[] record = null;

		List<Map<String, String>> maps = new ArrayList<Map<String, String>>();

		// Reading stops when getNextRecord returns null. Input with no records gives an empty
		// list.
		while ((record = input.getNextRecord()) != null) {
			Map<String, String> map = inputMapping.createMapForRecord(record);
			maps.add(map);
		}

		return maps;
	}
}
