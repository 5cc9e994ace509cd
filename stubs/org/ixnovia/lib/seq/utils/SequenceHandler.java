/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.utils;

import org.ixnovia.lib.seq.Sequence;

public class SequenceHandler {

	public static String getRev(Sequence seq) {
		return getRev(seq.seqString());
	}

	public static String getRev(String seq) {
		return new StringBuilder(seq).reverse().toString();
	}
}
