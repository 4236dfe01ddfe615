// Stands in for Material's ModalBottomSheetValue, which the sheet's layout stand-in names b0.q1_2.
package material

typealias SheetValue = b0.q1_2
