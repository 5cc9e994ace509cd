/*
 * Rewrites a sequence string from parenthesised variant notation into bracket notation. Each '('
 * becomes '[' and each ')' becomes ']', while other characters are copied as they are. When the
 * separator '/' comes exactly two positions after '(', the added '[' is taken back out and the
 * next ')' is skipped, so a one-residue left side stays unbracketed. The static getters read
 * localized descriptions from Messages.
 */
package org.ixnovia.workbench.ext.conv;

import net.sf.apptools.plugin.PlugIn;

import org.ixnovia.workbench.ext.Messages;
import org.ixnovia.workbench.ext.SequenceConverter;

public class ParanthesesConverter implements SequenceConverter, PlugIn {
    final public static char openSymbol = '(';
    final public static char closeSymbol = ')';
    final public static char separatorSymbol = '/';
    final public static char inDelBeginSymbol = '[';
    final public static char inDelEndSymbol = ']';
    @Override
    public Object transform(Object obj) {
        // The argument must be a String; any other object fails here with ClassCastException.
        String seqstr = (String) obj;
        String str = "";
        boolean foundOpen = false;
        boolean removeNextClose = false;
        // Index of the most recent '(' in the input. It is compared with the separator position to
        // find the one-residue case.
        int openSymbolAt = -1;
        for(int pos=0;pos<seqstr.length();++pos) {
            char c = seqstr.charAt(pos);
            if(c==openSymbol) {
                foundOpen = true;
                openSymbolAt = pos;
                str += inDelBeginSymbol;
            }
            else if(c==separatorSymbol) {
                // a single residue between open symbol and separator: drop the added bracket and the next close
                if(foundOpen && openSymbolAt==pos-2) {
                    removeNextClose = true;
                    // Example: for "A(C/G)T", str is "A[C" when '/' is reached. Cutting its last
                    // two characters and re-adding 'C' gives "AC", and the whole result is
                    // "AC/GT". "(AC/G)" does not match the case and gives "[AC/G]".
                    str = str.substring(0, str.length()-2) + seqstr.charAt(pos-1);
                }
                foundOpen = false;
                str+=c;
            }
            else if(c==closeSymbol) {
                if(removeNextClose) {
                    removeNextClose = false;
                }
                else {
                    str+=inDelEndSymbol;
                }
                foundOpen = false;
            }
            else {
                str+=c;
            }
        }
        return str;
    }
    /* Plugin */
    public static String getBriefDescription() {
        return Messages.getString("ParanthesesConverter.BRIEF_DESCRIPTION");
    }
    public static String getLongDescription() {
        return Messages.getString("ParanthesesConverter.LONG_DESCRIPTION");
    }
}
