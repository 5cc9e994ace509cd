/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.ui.swing.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import net.sf.apptools.actions.UserAction;

/**
 * Performs by calling the listener with an event whose source is this action.
 */
public class DelegateAction implements UserAction {
	private final String name, toolTip;
	private final ActionListener listener;

	public DelegateAction(String name, String toolTip, ActionListener listener) {
		this.name = name;
		this.toolTip = toolTip;
		this.listener = listener;
	}

	public String getName() {
		return name;
	}

	public String getToolTip() {
		return toolTip;
	}

	public void perform() {
		listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, name));
	}
}
