/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.actions;

/**
 * A named action with a tooltip.
 */
public interface UserAction {
	public String getName();

	public String getToolTip();

	public void perform();
}
