/*
 * Defines the language identification results: Success carries a language code, Failure an error
 * message, and UnIdentify carries nothing.
 */
package com.fenrivio.languageid

import androidx.annotation.Keep

/**
 * 语言识别结果.
 */
@Keep
class LanguageIdentify {
    open class LanguageIdentifyResult

    /**
     * @param languageCode 识别出的语言代码
     */
    class Success(val languageCode: String) : LanguageIdentifyResult()

    /**
     * @param errorMessage 错误信息
     */
    class Failure(val errorMessage: String) : LanguageIdentifyResult()

    class UnIdentify : LanguageIdentifyResult()

}
