/*
 * Registers a text-table sequence format as a plug-in. The constructor passes a new
 * DefaultTextTableFormatter to the TextTableDBFormat superclass, and the static getters return
 * localized brief and long descriptions.
 */
package org.ixnovia.workbench.ext.form;

import net.sf.apptools.plugin.PlugIn;

import org.ixnovia.lib.seq.Sequence;
import org.ixnovia.lib.seq.io.impl.DefaultTextTableFormatter;
import org.ixnovia.lib.seq.io.impl.TextTableDBFormat;
import org.ixnovia.workbench.ext.Messages;

/**
 * Text table file
 * 
 * @see TextTableDBFormat
 * @see DefaultTextTableFormatter#DefaultTextTableFormatter()
 */

public class DefaultTextTableFormatPlugin<T extends Sequence> extends TextTableDBFormat<T>
		implements /* Plugin */PlugIn {

	public DefaultTextTableFormatPlugin() {
		// Each instance gets its own formatter object instead of sharing one.
		super(new DefaultTextTableFormatter());
	}

	/* Plugin */
	public static String getBriefDescription() {
		return Messages.getString("TextTableFormat.BRIEF_DESCRIPTION");
	}

	public static String getLongDescription() {
		return Messages.getString("TextTableFormat.LONG_DESCRIPTION");
	}

}
