/*
 * Loads the messages bundle once, when the class initialises, and looks texts up by key; an
 * unknown key throws MissingResourceException.
 */
package org.ixnovia.workbench.ext;

import java.util.ResourceBundle;

/**
 * Texts from the bundle org/ixnovia/workbench/ext/messages.properties.
 */
public class Messages {
	private static final ResourceBundle bundle = ResourceBundle.getBundle("org.ixnovia.workbench.ext.messages");

	public static String getString(String key) {
		return bundle.getString(key);
	}
}
