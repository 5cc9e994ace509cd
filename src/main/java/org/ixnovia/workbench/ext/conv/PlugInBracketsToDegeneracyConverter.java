/*
 * Exposes the library's brackets-to-degeneracy notation transformer as a plug-in sequence
 * converter. The conversion is inherited unchanged; the class adds only static brief and long
 * descriptions read from Messages.
 */
package org.ixnovia.workbench.ext.conv;

import net.sf.apptools.plugin.PlugIn;

import org.ixnovia.lib.seq.utils.BracketsToDegeneracyNotationTransformer;
import org.ixnovia.workbench.ext.Messages;
import org.ixnovia.workbench.ext.SequenceConverter;

public class PlugInBracketsToDegeneracyConverter extends BracketsToDegeneracyNotationTransformer implements
		/* Plugin */PlugIn, SequenceConverter {
	/* Plugin */
	public static String getBriefDescription() {
		return Messages.getString("PlugInBracketsToDegeneracyConverter.BRIEF_DESCRIPTION");
	}

	public static String getLongDescription() {
		return Messages.getString("PlugInBracketsToDegeneracyConverter.LONG_DESCRIPTION");
	}
}
