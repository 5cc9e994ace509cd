/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.ui.swing;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import net.sf.apptools.actions.UserAction;

/**
 * A Swing action for buttons and menu items that performs the user action.
 */
public class SwingUserAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private final UserAction action;

	public SwingUserAction(UserAction action) {
		super(action.getName());
		putValue(SHORT_DESCRIPTION, action.getToolTip());
		this.action = action;
	}

	public void actionPerformed(ActionEvent e) {
		action.perform();
	}
}
