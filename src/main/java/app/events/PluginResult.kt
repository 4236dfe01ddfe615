/*
 * An empty class that carries no state or behavior.
 */
package app.events

class PluginResult
