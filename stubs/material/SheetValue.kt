// Stands in for Material's ModalBottomSheetValue.
package material

enum class SheetValue { Hidden, Expanded, HalfExpanded }
