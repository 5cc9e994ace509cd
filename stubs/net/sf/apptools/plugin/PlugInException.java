/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.plugin;

public class PlugInException extends Exception {
	private static final long serialVersionUID = 1L;

	public PlugInException(String message) {
		super(message);
	}
}
