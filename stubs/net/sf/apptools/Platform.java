/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.apptools.actions.ActionSet;
import net.sf.apptools.plugin.PlugInException;
import net.sf.apptools.ui.UIActivePlugIn;
import net.sf.apptools.ui.WorkbenchUI;

/**
 * Holds one instance of each loaded plug-in class, the plug-in classes of each category and the
 * action sets of the UI plug-ins.
 */
public class Platform {
	private final Map<Class<?>, Object> plugIns = new LinkedHashMap<Class<?>, Object>();
	private final Map<String, List<Class<?>>> categories = new HashMap<String, List<Class<?>>>();
	private final List<ActionSet> actionSets = new ArrayList<ActionSet>();
	private final List<Runnable> actionSetListeners = new ArrayList<Runnable>();

	public void addPlugIn(Object plugIn) {
		plugIns.put(plugIn.getClass(), plugIn);
	}

	/**
	 * The loaded instance of the class, or null.
	 */
	public Object getPlugInInstance(Class<?> c) {
		return plugIns.get(c);
	}

	/**
	 * The instance of the class, loaded on first use.
	 */
	public Object loadPlugIn(Class<?> c) {
		try {
			if (!plugIns.containsKey(c))
				addPlugIn(c.getDeclaredConstructor().newInstance());
			return plugIns.get(c);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot load plug-in " + c.getName(), e);
		}
	}

	public Collection<Object> getPlugIns() {
		return plugIns.values();
	}

	public void registerPlugIns(String category, Class<?>... classes) {
		categories.computeIfAbsent(category, k -> new ArrayList<Class<?>>()).addAll(Arrays.asList(classes));
	}

	public List<Class<?>> getCategory(String category) {
		return categories.getOrDefault(category, List.of());
	}

	/**
	 * Sets the plug-in up once every plug-in it requires is loaded, then loads it.
	 */
	public void startPlugIn(UIActivePlugIn plugIn) throws PlugInException {
		for (String name : plugIn.getPlugInRequirements().keySet())
			if (!isLoaded(name))
				throw new PlugInException("Required plug-in not loaded: " + name);
		plugIn.setup(this);
		addPlugIn(plugIn);
	}

	private boolean isLoaded(String className) {
		try {
			Class<?> c = Class.forName(className);
			return plugIns.values().stream().anyMatch(c::isInstance);
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Tears every UI plug-in down.
	 */
	public void teardown() {
		for (Object p : plugIns.values())
			if (p instanceof UIActivePlugIn)
				((UIActivePlugIn) p).teardown();
	}

	public WorkbenchUI getUI() {
		for (Object p : plugIns.values())
			if (p instanceof WorkbenchUI)
				return (WorkbenchUI) p;
		return null;
	}

	public void addActionSet(ActionSet set) {
		actionSets.add(set);
		actionSetListeners.forEach(Runnable::run);
	}

	public void removeActionSets(Object owner) {
		actionSets.removeIf(s -> s.getOwner() == owner);
		actionSetListeners.forEach(Runnable::run);
	}

	public List<ActionSet> getActionSets() {
		return actionSets;
	}

	/**
	 * The listener runs whenever action sets are added or removed.
	 */
	public void addActionSetListener(Runnable listener) {
		actionSetListeners.add(listener);
	}
}
