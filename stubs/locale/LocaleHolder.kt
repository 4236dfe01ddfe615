// Stands in for Compose's Locale wrapper.
package locale

import java.util.Locale

class LocaleHolder(val locale: Locale)
