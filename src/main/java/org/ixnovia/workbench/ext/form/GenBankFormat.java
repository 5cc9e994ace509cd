/*
 * Offers the library GenBank input format as a plug-in. Apart from a public no-argument
 * constructor, it adds only static getters that return localized descriptions.
 */
package org.ixnovia.workbench.ext.form;

import net.sf.apptools.plugin.PlugIn;

import org.ixnovia.lib.seq.io.impl.GenBankDBInputFormat;
import org.ixnovia.workbench.ext.Messages;

/**
 * GenBank file format <br>
 * 
 */

public class GenBankFormat extends GenBankDBInputFormat implements /* Plugin */PlugIn {

	public GenBankFormat() {
	}

	/* Plugin */
	public static String getBriefDescription() {
		return Messages.getString("GenBankFormat.BRIEF_DESCRIPTION");
	}

	public static String getLongDescription() {
		return Messages.getString("GenBankFormat.LONG_DESCRIPTION");
	}

}
