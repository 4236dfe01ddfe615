// Stand-in for a holder that notes its activity was finished.
package screens

class ActivityHolder {
    @JvmField var finished = false
}
