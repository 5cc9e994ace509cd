/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.db;

/**
 * Builds a DB in a chosen way; this project has no builder, so none of its members is called.
 */
public interface SequenceDBBuilder {
}
