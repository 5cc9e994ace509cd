/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq;

public interface Sequence {
	public String getID();

	public String seqString();

	public int length();
}
