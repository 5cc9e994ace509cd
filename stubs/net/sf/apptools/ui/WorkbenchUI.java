/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.ui;

import java.io.File;

import net.sf.apptools.plugin.PlugIn;

/**
 * The user's side of the platform; each choice answers null when cancelled.
 */
public interface WorkbenchUI extends PlugIn {
	/**
	 * The platform's instance of the plug-in chosen from the category, its parameters set.
	 */
	public Object selectPlugIn(String title, String category);

	public File[] selectFiles(File dir, String title);

	public File selectSaveFile(File dir, File selected, String title, String approveText);
}
