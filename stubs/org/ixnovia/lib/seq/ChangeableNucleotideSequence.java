/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq;

public interface ChangeableNucleotideSequence extends ChangeableSequence, NucleotideSequence {
}
