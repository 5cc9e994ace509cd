package org.ixnovia.workbench;

import java.awt.Color;
import java.util.Map;

import org.ixnovia.lib.Renameable;
import org.ixnovia.lib.seq.NucleotideSequence;

/**
 * Renders a nucleotide sequence as HTML: ID, name and the residues coloured by nucleotide.
 */
public class SequenceHTMLRenderer {
	private static final Map<Character, Color> defaultColours = Map.of('A', new Color(0x00a000), 'C', Color.BLUE,
			'G', new Color(0xe08000), 'T', Color.RED, 'U', Color.RED);
	private final Map<Character, Color> colours;

	/**
	 * @param colours colour of each upper-case residue; null for the default colours
	 */
	public SequenceHTMLRenderer(Map<Character, Color> colours) {
		this.colours = colours == null ? defaultColours : colours;
	}

	public String render(NucleotideSequence seq) {
		StringBuilder html = new StringBuilder("<html><b>").append(escape(seq.getID())).append("</b> ");
		if (seq instanceof Renameable)
			html.append(escape(((Renameable) seq).getName()));
		html.append("<br><tt>");
		for (int i = 1; i <= seq.length(); i++) {
			char c = seq.getNucleotideAt(i).getChar();
			Color colour = colours.get(Character.toUpperCase(c));
			html.append(colour == null ? escape(String.valueOf(c))
					: String.format("<font color=\"#%06x\">%c</font>", colour.getRGB() & 0xffffff, c));
			// 60 residues a line
			if (i % 60 == 0)
				html.append("<br>");
		}
		return html.append("</tt></html>").toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
