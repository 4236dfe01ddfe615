/*
 * Value object for a view's validity: its id, details, completeness and full-details flag.
 */
package app.cardfield

data class ValidityEvent(val viewId: Int, val details: Map<String, Any?>?, val complete: Boolean, val includeFullCardDetails: Boolean)
