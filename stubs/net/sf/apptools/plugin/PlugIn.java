/* Stand-in for the plug-in platform net.sf.apptools: a plain version that lets the plug-ins run. */
package net.sf.apptools.plugin;

/**
 * Marker of plug-ins; their classes carry static getBriefDescription() and getLongDescription().
 */
public interface PlugIn {
}
