// Stand-in for Compose's TextFieldValue: text, packed selection and composition range.
package input

class FieldValue(val text: String, val selection: Long, val composition: Any?)
