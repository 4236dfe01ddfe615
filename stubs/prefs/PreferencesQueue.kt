// Stand-in for Firebase messaging's SharedPreferencesQueue.
package prefs

class PreferencesQueue(@JvmField val queue: Any?, @JvmField val preferences: Any?, @JvmField val queueName: Any?, @JvmField val itemSeparator: Any?)
