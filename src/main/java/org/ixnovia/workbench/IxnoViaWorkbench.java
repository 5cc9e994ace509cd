/*
 * Starts the program: builds a Platform, adds the Swing workbench UI and this class as plug-ins,
 * registers the classes of the input formats, converters and sequence operations under category
 * names, starts the sequence editor and then shows the UI.
 */
package org.ixnovia.workbench;

import javax.swing.SwingUtilities;

import net.sf.apptools.Platform;
import net.sf.apptools.plugin.PlugIn;
import net.sf.apptools.ui.swing.SwingWorkbenchUI;

import org.ixnovia.workbench.ext.SeqEditorPlugIn;
import org.ixnovia.workbench.ext.conv.ParanthesesConverter;
import org.ixnovia.workbench.ext.conv.PlugInBracketsToDegeneracyConverter;
import org.ixnovia.workbench.ext.form.DefaultTextTableFormatPlugin;
import org.ixnovia.workbench.ext.form.FastaFormat;
import org.ixnovia.workbench.ext.form.GenBankFormat;
import org.ixnovia.workbench.ext.form.IDAndNameFastaFormat;
import org.ixnovia.workbench.ext.form.PieceMakerFormat;
import org.ixnovia.workbench.ext.form.SelectColumnTextTableDBFormatPlugin;
import org.ixnovia.workbench.ext.ops.CircularlyPermute;
import org.ixnovia.workbench.ext.ops.RevCompNAOperation;
import org.ixnovia.workbench.ext.ops.Subsequence;
import org.ixnovia.workbench.ext.ops.TToUNAOperation;
import org.ixnovia.workbench.ext.ops.UToTNAOperation;

/**
 * The workbench plug-in, and the program's start: loads the plug-ins and shows the sequence editor.
 */
public class IxnoViaWorkbench implements PlugIn {

	public static void main(String[] args) throws Exception {
		Platform platform = new Platform();
		SwingWorkbenchUI ui = new SwingWorkbenchUI(platform);
		// The UI and this plug-in are added before the editor starts, since the editor's setup
		// throws PlugInException on a platform without the UI.
		platform.addPlugIn(ui);
		platform.addPlugIn(new IxnoViaWorkbench());
		// Only classes are registered here; Platform.loadPlugIn makes an instance with the
		// no-argument constructor the first time one is needed.
		platform.registerPlugIns("INPUT_FORMATS", FastaFormat.class, IDAndNameFastaFormat.class, GenBankFormat.class,
				DefaultTextTableFormatPlugin.class, PieceMakerFormat.class, SelectColumnTextTableDBFormatPlugin.class);
		platform.registerPlugIns("CONVERTERS", ParanthesesConverter.class, PlugInBracketsToDegeneracyConverter.class);
		platform.registerPlugIns("SEQUENCE_OPERATIONS", CircularlyPermute.class, RevCompNAOperation.class,
				Subsequence.class, TToUNAOperation.class, UToTNAOperation.class);
		platform.startPlugIn(new SeqEditorPlugIn());
		// The window is shown later on the event dispatch thread, after the editor has been set up
		// on this thread.
		SwingUtilities.invokeLater(ui::show);
	}
}
