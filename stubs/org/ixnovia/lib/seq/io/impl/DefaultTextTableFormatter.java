/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.io.impl;

import java.util.Map;

import net.sf.apptools.textio.impl.ColumnIndexMapping;

/**
 * Tab-separated columns ID, name and sequence, as format writes them.
 */
public class DefaultTextTableFormatter extends TextTableFormatter {

	public DefaultTextTableFormatter() {
		super(new ColumnIndexMapping(Map.of(0, "ID", 1, "name", 2, "sequence.seqstring")), null, null);
	}
}
