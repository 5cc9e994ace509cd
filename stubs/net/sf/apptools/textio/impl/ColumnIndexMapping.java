/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.textio.impl;

import java.util.HashMap;
import java.util.Map;

import net.sf.apptools.textio.InputMapping;

/**
 * Field i goes under the name for index i; unmapped and absent fields are left out.
 */
public class ColumnIndexMapping implements InputMapping {
	private final Map<Integer, String> columns;

	public ColumnIndexMapping(Map<Integer, String> columns) {
		this.columns = columns;
	}

	public Map<String, String> createMapForRecord(String[] record) {
		Map<String, String> map = new HashMap<String, String>();
		for (Map.Entry<Integer, String> c : columns.entrySet())
			if (c.getKey() < record.length)
				map.put(c.getValue(), record[c.getKey()]);
		return map;
	}
}
