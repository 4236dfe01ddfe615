// Stands in for a Compose state object holding an action to run.
package runtime

import functions.VoidFunction

class StateHolder {
    var action: VoidFunction? = null
}
