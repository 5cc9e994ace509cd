/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.struct;

/**
 * Two paired stretches: 1-based start and end of each on its own strand read 5'-3', and the paired
 * strings, the second 5'-3'.
 */
public class NAHybridStructure {
	private final int firstStart, firstEnd, secondStart, secondEnd;
	private final String firstString, secondString;

	public NAHybridStructure(int firstStart, int firstEnd, int secondStart, int secondEnd, String firstString,
			String secondString) {
		this.firstStart = firstStart;
		this.firstEnd = firstEnd;
		this.secondStart = secondStart;
		this.secondEnd = secondEnd;
		this.firstString = firstString;
		this.secondString = secondString;
	}

	public int getFirstStart() {
		return firstStart;
	}

	public int getFirstEnd() {
		return firstEnd;
	}

	public int getSecondStart() {
		return secondStart;
	}

	public int getSecondEnd() {
		return secondEnd;
	}

	public String getFirstString() {
		return firstString;
	}

	public String getSecondString() {
		return secondString;
	}
}
