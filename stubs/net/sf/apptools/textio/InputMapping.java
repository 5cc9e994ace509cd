/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.textio;

import java.util.Map;

/**
 * Turns the fields of a record into named values.
 */
public interface InputMapping {
	public Map<String, String> createMapForRecord(String[] record);
}
