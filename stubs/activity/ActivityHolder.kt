// Stand-in for an app-bar close handle.
package activity

class ActivityHolder
