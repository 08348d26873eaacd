/*
 * Logging contract with printf-style formats. NoOp discards every call, so code can always log
 * without a null check.
 */
package com.galvedex.android.opengl

interface TaggedLog {
    fun debug(format: String, vararg args: Any?)
    fun verbose(obj: Any) {
        // Routes through "%s" so any text inside obj is not treated as a format.
        verbose("%s", obj)
    }
    fun verbose(format: String, vararg args: Any?)
    fun warn(message: String)

    companion object {
        val NoOp: TaggedLog = object : TaggedLog {
            override fun debug(format: String, vararg args: Any?) = Unit
            override fun verbose(format: String, vararg args: Any?) = Unit
            override fun warn(message: String) = Unit
        }
    }
}
