// Stand-in for Compose's selection adjustment.
package androidx.compose.foundation.text.selection

class SelectionAdjustment
