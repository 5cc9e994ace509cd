/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.ui.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import net.sf.apptools.Platform;
import net.sf.apptools.actions.ActionSet;
import net.sf.apptools.actions.UserAction;
import net.sf.apptools.data.DataDescriptor;
import net.sf.apptools.plugin.ParameterPlugIn;
import net.sf.apptools.ui.UIActivePlugIn;
import net.sf.apptools.ui.WorkbenchUI;

/**
 * The main window: a menu for each action set and a tab for each UI plug-in. No window is made
 * before show().
 */
public class SwingWorkbenchUI implements WorkbenchUI {
	private final Platform platform;
	private JFrame frame;

	public SwingWorkbenchUI(Platform platform) {
		this.platform = platform;
		platform.addActionSetListener(this::rebuildMenus);
	}

	/**
	 * Shows the window; closing it tears the UI plug-ins down.
	 */
	public void show() {
		frame = new JFrame("Workbench");
		JTabbedPane tabs = new JTabbedPane();
		for (Object p : platform.getPlugIns())
			if (p instanceof UIActivePlugIn)
				tabs.addTab(describe(p.getClass()), ((UIActivePlugIn) p).getIcon(), ((UIActivePlugIn) p).createFunctionalityUI());
		frame.add(tabs);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				platform.teardown();
			}
		});
		rebuildMenus();
		frame.setSize(900, 600);
		frame.setVisible(true);
	}

	private void rebuildMenus() {
		if (frame == null)
			return;
		List<ActionSet> sets = new ArrayList<ActionSet>(platform.getActionSets());
		sets.sort(Comparator.comparingInt(ActionSet::getPosition));
		JMenuBar bar = new JMenuBar();
		for (ActionSet set : sets) {
			JMenu menu = bar.add(new JMenu(set.getTitle()));
			for (UserAction a : set.getActions())
				menu.add(new SwingUserAction(a));
		}
		frame.setJMenuBar(bar);
		frame.revalidate();
	}

	private static String describe(Class<?> c) {
		try {
			return (String) c.getMethod("getBriefDescription").invoke(null);
		} catch (ReflectiveOperationException e) {
			return c.getSimpleName();
		}
	}

	public Object selectPlugIn(String title, String category) {
		List<Class<?>> classes = platform.getCategory(category);
		if (classes.isEmpty())
			return null;
		String[] names = new String[classes.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = describe(classes.get(i));
		Object name = JOptionPane.showInputDialog(frame, title, title, JOptionPane.QUESTION_MESSAGE, null, names, names[0]);
		if (name == null)
			return null;
		Object plugIn = platform.loadPlugIn(classes.get(List.of(names).indexOf(name)));
		if (plugIn instanceof ParameterPlugIn) {
			ParameterPlugIn pp = (ParameterPlugIn) plugIn;
			for (DataDescriptor d : pp.getDataDescriptors()) {
				// asks again, telling why, until the descriptor takes the text
				String message = d.getDescription();
				Object value = null;
				while (value == null) {
					String text = (String) JOptionPane.showInputDialog(frame, message, d.getName(), JOptionPane.QUESTION_MESSAGE, null, null, pp.getData(d.getKey()));
					if (text == null)
						return null;
					try {
						value = d.parse(text);
					} catch (IllegalArgumentException e) {
						message = "Not accepted (" + e.getMessage() + "). " + d.getDescription();
					}
				}
				pp.setData(d.getKey(), value);
			}
		}
		return plugIn;
	}

	private JFileChooser chooser(File dir, String title) {
		JFileChooser fc = new JFileChooser(dir);
		fc.setDialogTitle(title);
		return fc;
	}

	public File[] selectFiles(File dir, String title) {
		JFileChooser fc = chooser(dir, title);
		fc.setMultiSelectionEnabled(true);
		return fc.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFiles() : null;
	}

	public File selectSaveFile(File dir, File selected, String title, String approveText) {
		JFileChooser fc = chooser(dir, title);
		fc.setSelectedFile(selected);
		fc.setDialogType(JFileChooser.SAVE_DIALOG);
		return fc.showDialog(frame, approveText) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
	}
}
