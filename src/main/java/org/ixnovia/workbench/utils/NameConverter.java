/*
 * Converts a value to a String through the name extractor; requests for any other type return
 * null.
 */
package org.ixnovia.workbench.utils;

import org.apache.commons.beanutils.Converter;
import org.apache.commons.collections.Transformer;
import org.ixnovia.lib.utils.NameExtractor;

public class NameConverter implements Converter {

	/**
	 * Static, so all instances share the one transformer from getInstance.
	 */
	private static Transformer t = NameExtractor.getInstance();
	
	/* (non-Javadoc)
	 * @see org.apache.commons.beanutils.Converter#convert(java.lang.Class, java.lang.Object)
	 */
	public Object convert(Class type, Object value) {
		if (type.equals(String.class)) {
			return t.transform(value);
		}
		return null;
	}
}
