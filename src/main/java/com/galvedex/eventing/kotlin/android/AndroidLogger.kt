package com.galvedex.eventing.kotlin.android

import android.util.Log
import com.galvedex.eventing.analytics.core.Logger

/**
 * Writes the SDK's diagnostics to logcat.
 */
class AndroidLogger : Logger {
    override fun log(message: String) {
        Log.d("Zep", message)
    }
}
