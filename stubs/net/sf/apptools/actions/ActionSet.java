/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.actions;

/**
 * A menu of actions owned by a plug-in; menus are ordered by position.
 */
public class ActionSet {
	private final UserAction[] actions;
	private final String title;
	private final Object owner;
	private final int position;

	public ActionSet(UserAction[] actions, String title, Object owner, int position) {
		this.actions = actions;
		this.title = title;
		this.owner = owner;
		this.position = position;
	}

	public UserAction[] getActions() {
		return actions;
	}

	public String getTitle() {
		return title;
	}

	public Object getOwner() {
		return owner;
	}

	public int getPosition() {
		return position;
	}
}
