// Stand-in for ML Kit's language identification; the Optimaize language detector does the work.
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader

object LanguageIdentification {
    fun getClient(): LanguageIdentifier {
        MlKitContext.getInstance()
        return LanguageIdentifier()
    }
}

class LanguageIdentifier {
    private val detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
        .withProfiles(LanguageProfileReader().readAllBuiltIn()).build()

    /**
     * Detection runs synchronously on the calling thread, while ML Kit's client detects in the
     * background.
     */
    fun identifyLanguage(text: String) = Task { detector.detect(text).orNull()?.language ?: "und" }
}
