/*
 * Offers the library ID-and-name FASTA format as a plug-in for any Sequence subtype. It adds a
 * public no-argument constructor and static getters that look up brief and long descriptions in
 * Messages.
 */
package org.ixnovia.workbench.ext.form;

import net.sf.apptools.plugin.PlugIn;

import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.io.impl.IDAndNameFastaDBFormat;
import org.ixnovia.workbench.ext.Messages;

/**
 * ID and name FASTA file format
 *
 */

public class IDAndNameFastaFormat<T extends Sequence> extends IDAndNameFastaDBFormat<T>
		implements /* Plugin */PlugIn {

	public IDAndNameFastaFormat() {
	}

	/* Plugin */
	public static String getBriefDescription() {
		return Messages.getString("IDAndNameFastaFormat.BRIEF_DESCRIPTION");
	}

	public static String getLongDescription() {
		return Messages.getString("IDAndNameFastaFormat.LONG_DESCRIPTION");
	}
}
