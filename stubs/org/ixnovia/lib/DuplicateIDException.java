/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib;

/**
 * Thrown when a sequence's ID is already held by a DB.
 */
public class DuplicateIDException extends Exception {
	private static final long serialVersionUID = 1L;

	public DuplicateIDException(String id) {
		super("Duplicate sequence ID: '" + id + "'");
	}
}
