/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.plugin;

import java.util.HashMap;
import java.util.Map;

import net.sf.apptools.data.DataDescriptor;

public abstract class AbstractParameterPlugIn implements ParameterPlugIn {
	private final DataDescriptor[] descriptors;
	private final Map<String, Object> data = new HashMap<String, Object>();

	public AbstractParameterPlugIn(DataDescriptor[] descriptors) {
		this.descriptors = descriptors;
	}

	public DataDescriptor[] getDataDescriptors() {
		return descriptors;
	}

	public Object getData(String key) {
		return data.get(key);
	}

	public void setData(String key, Object value) {
		data.put(key, value);
	}
}
