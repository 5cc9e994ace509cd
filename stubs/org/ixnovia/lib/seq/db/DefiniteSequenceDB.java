/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.db;

import org.ixnovia.lib.seq.Sequence;

/**
 * A finite DB whose sequences can be iterated.
 */
public interface DefiniteSequenceDB<T extends Sequence> extends Iterable<T> {
}
