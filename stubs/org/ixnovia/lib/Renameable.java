/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib;

public interface Renameable {
	public String getName();

	public void setName(String name);
}
