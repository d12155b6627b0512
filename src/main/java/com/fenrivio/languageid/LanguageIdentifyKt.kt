/*
 * Identifies the language of a text with ML Kit and wraps the outcome in a LanguageIdentify
 * result. The public extension first makes sure ML Kit is initialized, then calls the private
 * implementation. That implementation reads the lazily created, shared identifier on the main
 * dispatcher. It then suspends until the identification task's success or failure listener resumes
 * it.
 */
@file:JvmName("LanguageIdentifyKt")

package com.fenrivio.languageid

import android.content.Context
import androidx.annotation.Keep
import com.google.mlkit.common.MlKit
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.fenrivio.core.HaveFun
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val languageIdentifier: LanguageIdentifier by lazy { LanguageIdentification.getClient() }

// 初始化 ml-kit
private fun checkInitMlKit(applicationContext: Context) {
    // If getting the ML Kit context throws any Exception, ML Kit is initialized here with the
    // given context.
    try {
        MlKitContext.getInstance()
    } catch (e: Exception) {
        MlKit.initialize(applicationContext)
    }
}

/**
 * 识别文本的语言，返回其语言类型
 *
 * @param applicationContext 此 [applicationContext] 用于初始化 ML Kit
 * @param text 此 [text] 文本解析语言类型
 */
@Keep
suspend fun HaveFun.identifyLanguage(
    applicationContext: Context,
    text: String
): LanguageIdentify.LanguageIdentifyResult {
    checkInitMlKit(applicationContext)
    return identifyLanguageImpl(text)
}

// 开始 ML-KIT 语言识别
private suspend fun identifyLanguageImpl(
    text: String
): LanguageIdentify.LanguageIdentifyResult {
    // 在主线程获取识别器
    val identifier = withContext(Dispatchers.Main) {
        languageIdentifier
    }
    return suspendCoroutine { continuation ->
        identifier.identifyLanguage(text).addOnSuccessListener { languageCode ->
            // 发现不能识别返回 und
            if (languageCode == "und") {
                // 将结果 返回给上层
                continuation.resume(LanguageIdentify.UnIdentify())
            } else {
                continuation.resume(LanguageIdentify.Success(languageCode))
            }
        }.addOnFailureListener {
            // When the exception has no message, its string form is used instead.
            continuation.resume(LanguageIdentify.Failure("${it.message ?: it}"))
        }
    }
}
