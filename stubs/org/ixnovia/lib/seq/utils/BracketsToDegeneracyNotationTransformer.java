/* Stand-in for the sequence library org.ixnovia.lib: a small working replacement. */
package org.ixnovia.lib.seq.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.Transformer;

/**
 * Replaces a bracketed variant of single residues, such as [A/G], by the IUPAC code of their
 * union; any other bracket stays as it is.
 */
public class BracketsToDegeneracyNotationTransformer implements Transformer {
	// the code at index m stands for the bases of bit mask m: A 1, C 2, G 4, T 8
	private static final String CODES = "-ACMGRSVTWYHKDBN";
	private static final Pattern BRACKET = Pattern.compile("\\[([^\\[\\]]*)\\]");

	public Object transform(Object obj) {
		Matcher m = BRACKET.matcher((String) obj);
		StringBuffer sb = new StringBuffer();
		while (m.find())
			m.appendReplacement(sb, Matcher.quoteReplacement(code(m.group(1), m.group())));
		m.appendTail(sb);
		return sb.toString();
	}

	private static String code(String variants, String bracket) {
		int mask = 0;
		for (String v : variants.split("/", -1)) {
			String base = v.toUpperCase().replace('U', 'T');
			int i = base.length() == 1 ? CODES.indexOf(base.charAt(0)) : -1;
			if (i < 1)
				return bracket;
			mask |= i;
		}
		return String.valueOf(CODES.charAt(mask));
	}
}
