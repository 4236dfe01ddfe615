// Stands in for a remembered text layout: its input and result.
package textlayout

data class LayoutSnapshot(val input: LayoutInput, val output: LayoutOutput)
