// Stands in for Compose's LocaleList.
package locale

class TextHolderList(val locales: Iterable<*>)
