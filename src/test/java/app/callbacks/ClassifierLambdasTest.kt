/*
 * Checks the suspend lambdas that run text selection through the TextClassifier held by
 * SelectionHelper: suggesting, classifying, a null-guarded delegate and a time-limited wait for a
 * classifier. Results land in classificationState as a TaskState with a packed range and a
 * classification. The classified counter shows how often classifyText really ran.
 */
package app.callbacks

import android.view.textclassifier.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import textrange.PackedRange

@RunWith(RobolectricTestRunner::class)
class ClassifierLambdasTest {
    private val text = "Call 555-0100 now"
    private val helper = SelectionHelper(RuntimeEnvironment.getApplication())
    private val found = TextClassification.Builder().setText("555-0100").build()
    private var classified = 0

    private fun classifier(withClassification: Boolean, destroyed: Boolean = false) = object : TextClassifier {
        override fun suggestSelection(r: TextSelection.Request) =
            TextSelection.Builder(5, 13).apply { if (withClassification) setTextClassification(found) }.build()
        override fun classifyText(r: TextClassification.Request): TextClassification {
            classified++
            return TextClassification.Builder().setText(r.text.subSequence(r.startIndex, r.endIndex).toString()).build()
        }
        override fun isDestroyed() = destroyed
    }

    private fun state() = helper.classificationState.value as TaskState

    @Test
    fun suggestsAndClassifiesWithTheCachedClassifier() = runBlocking {
        helper.textClassifier = classifier(true)
        // (5L shl 32) or 8 packs start 5 in the high 32 bits and end 8 in the low ones. The result
        // 21474836493 is 5 shl 32 plus 13, the 5 to 13 span the classifier suggests.
        val got = AwaitClassifierLambda(helper) { SuggestSelectionLambda((5L shl 32) or 8, helper, text).invoke(it) }.run()
        assertEquals(PackedRange(21474836493), got)
        assertEquals(21474836493, state().range)
        assertSame(found, state().classification)
        // A suggestion that already carries a classification is used as is, so classifyText never
        // runs.
        assertEquals(0, classified)
        helper.textClassifier = classifier(false)
        // Without a classification in the suggestion, the lambda classifies the suggested 5 to 13
        // span itself, which is "555-0100".
        AwaitClassifierLambda(helper) { SuggestSelectionLambda(8, helper, text).invoke(it) }.run()
        assertEquals("555-0100", state().classification.text)
        assertEquals(1, classified)
    }

    @Test
    fun classifiesARangeAndGuardsAndLimitsTheBlock() = runBlocking {
        val c = classifier(false)
        ClassifyTextLambda(21474836493, helper, text).invoke(c)
        assertEquals("555-0100", state().classification.text)
        // A null classifier skips the block entirely, so classified is never set to 9 and the
        // result is null.
        assertNull(ClassifierDelegateLambda(null) { classified = 9 }.run())
        assertEquals(false, ClassifierDelegateLambda(c) { it.isDestroyed }.run())
        helper.textClassifier = c
        // The 300 ms delay outlasts the wait's limit, so the result is null rather than 1.
        assertNull(AwaitClassifierLambda(helper) { delay(300); 1 }.run())
        var ran = 0
        SuspendInvokeLambda { ran++; 42 }.run()
        assertEquals(1, ran)
        assertEquals(1, classified)
    }

    @Test
    fun destroyedClassifierIsReplacedByANewlyLoadedOne() = runBlocking {
        val fresh = classifier(false)
        helper.context.getSystemService(TextClassificationManager::class.java).setTextClassifier(fresh)
        helper.textClassifier = classifier(false, destroyed = true)
        // The cached classifier reports itself destroyed, so it is replaced by the one
        // TextClassificationManager now returns, and the helper keeps that one.
        assertSame(fresh, AwaitClassifierLambda(helper) { it }.run())
        assertSame(fresh, helper.textClassifier)
    }
}
