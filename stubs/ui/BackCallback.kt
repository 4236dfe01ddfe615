// Stand-in for androidx.activity's OnBackPressedDispatcher.
package ui

class BackCallback
