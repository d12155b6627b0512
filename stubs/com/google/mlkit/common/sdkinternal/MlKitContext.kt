// Stand-in for ML Kit's context: getInstance throws until MlKit.initialize has run.
package com.google.mlkit.common.sdkinternal

class MlKitContext {
    companion object {
        internal var instance: MlKitContext? = null

        fun getInstance() = checkNotNull(instance) { "ML Kit is not initialized" }
    }
}
