// Stand-in for ML Kit's entry point.
package com.google.mlkit.common

import android.content.Context
import com.google.mlkit.common.sdkinternal.MlKitContext

object MlKit {
    fun initialize(context: Context) {
        MlKitContext.instance = MlKitContext()
    }
}
