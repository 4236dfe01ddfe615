/*
 * Immutable snapshot of the classified text, its packed range and the classification result.
 */
package app.callbacks

import android.view.textclassifier.TextClassification

class TaskState(val text: CharSequence, val range: Long, val classification: TextClassification)
