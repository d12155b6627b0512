/*
 * Runs under Robolectric and checks that HaveFun.identifyLanguage gives a Success with the
 * expected code for English and French sentences, and UnIdentify for digits.
 */
package com.fenrivio.languageid

import com.fenrivio.core.HaveFun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class LanguageIdentifyTest {
    /**
     * Blocks the test thread on the suspending call and passes Robolectric's application as the
     * context.
     */
    private fun identify(text: String) =
        runBlocking { HaveFun.identifyLanguage(RuntimeEnvironment.getApplication(), text) }

    @Test
    fun identifiesLanguageOfText() {
        // If the result is not a Success, the cast throws and the test fails.
        assertEquals("en", (identify("We are going to the park today.") as LanguageIdentify.Success).languageCode)
        assertEquals("fr", (identify("Nous allons au parc aujourd'hui.") as LanguageIdentify.Success).languageCode)
        assertTrue(identify("12345") is LanguageIdentify.UnIdentify)
    }
}
