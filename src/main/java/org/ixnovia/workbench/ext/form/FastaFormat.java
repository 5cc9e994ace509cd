/*
 * Offers the library FASTA database format as a plug-in for any Sequence subtype. It adds only a
 * public no-argument constructor and static getters for localized brief and long descriptions.
 */
package org.ixnovia.workbench.ext.form;

import net.sf.apptools.plugin.PlugIn;

import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.io.impl.FastaDBFormat;
import org.ixnovia.workbench.ext.Messages;

/**
 * FASTA file format
 *
 */

public class FastaFormat<T extends Sequence> extends FastaDBFormat<T> implements /* Plugin */PlugIn {

	public FastaFormat() {
	}

	/* Plugin */
	public static String getBriefDescription() {
		return Messages.getString("FastaFormat.BRIEF_DESCRIPTION");
	}

	public static String getLongDescription() {
		return Messages.getString("FastaFormat.LONG_DESCRIPTION");
	}

}
