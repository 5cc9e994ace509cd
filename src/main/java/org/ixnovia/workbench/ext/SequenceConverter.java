package org.ixnovia.workbench.ext;

import org.apache.commons.collections.Transformer;

/**
 * Implemented on plug-ins that convert sequences.
 * The converter will be passed a string containing the sequence and
 * must return a converted string.
 */
public interface SequenceConverter extends Transformer{
}
