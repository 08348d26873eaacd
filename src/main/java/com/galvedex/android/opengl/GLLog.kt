/*
 * Builds TaggedLog instances that share one logcat tag built from a prefix and a name, for example
 * "GL:Renderer".
 */
package com.galvedex.android.opengl

import android.util.Log

/**
 * Loggers for GL code, writing to logcat under "<tag><name>".
 */
object GLLog {
    fun withTag(name: String, tag: String = "GL:"): TaggedLog = object : TaggedLog {
        private val logTag = tag + name

        // Runs String.format on every call, so a mismatched argument throws here; warn writes its
        // message as it is.
        override fun debug(format: String, vararg args: Any?) {
            Log.d(logTag, format.format(*args))
        }

        override fun verbose(format: String, vararg args: Any?) {
            Log.v(logTag, format.format(*args))
        }

        override fun warn(message: String) {
            Log.w(logTag, message)
        }
    }
}
