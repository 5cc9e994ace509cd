/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.ui;

import java.awt.Component;
import java.util.Map;

import javax.swing.Icon;

import net.sf.apptools.Platform;
import net.sf.apptools.plugin.PlugIn;
import net.sf.apptools.plugin.PlugInException;

/**
 * A plug-in with a component of its own in the workbench window.
 */
public interface UIActivePlugIn extends PlugIn {
	public void setup(Platform platform) throws PlugInException;

	public Component createFunctionalityUI();

	public Icon getIcon();

	public boolean teardown();

	/**
	 * Required plug-in class names mapped to their versions.
	 */
	public Map<String, String> getPlugInRequirements();

	public String getVersion();
}
