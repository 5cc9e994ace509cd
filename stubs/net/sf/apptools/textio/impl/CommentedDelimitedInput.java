/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.textio.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Records are lines split by a regular expression; text from the comment mark on is ignored and
 * blank lines are skipped.
 */
public class CommentedDelimitedInput {
	private final String delimiterRegex, commentMark;
	private BufferedReader reader;

	public CommentedDelimitedInput(String delimiterRegex, String commentMark) {
		this.delimiterRegex = delimiterRegex;
		this.commentMark = commentMark;
	}

	public void setReader(Reader in) {
		reader = new BufferedReader(in);
	}

	/**
	 * The next record, or null at the end.
	 */
	public String[] getNextRecord() throws IOException {
		String line;
		while ((line = reader.readLine()) != null) {
			int comment = line.indexOf(commentMark);
			if (comment >= 0)
				line = line.substring(0, comment);
			if (!line.isBlank())
				return line.split(delimiterRegex, -1);
		}
		return null;
	}
}
