/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.plugin;

import net.sf.apptools.data.DataDescriptor;

/**
 * A plug-in whose parameters the user sets before it is used.
 */
public interface ParameterPlugIn extends PlugIn {
	public DataDescriptor[] getDataDescriptors();

	public Object getData(String key);

	public void setData(String key, Object value);
}
