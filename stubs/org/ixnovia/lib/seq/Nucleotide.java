/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq;

public class Nucleotide {
	private final char c;

	public Nucleotide(char c) {
		this.c = c;
	}

	public char getChar() {
		return c;
	}
}
