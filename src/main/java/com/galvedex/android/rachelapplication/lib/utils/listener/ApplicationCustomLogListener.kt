package com.galvedex.android.rachelapplication.lib.utils.listener

/** Receives the library's log lines when the host wants them besides logcat. */
interface ApplicationCustomLogListener {
    fun log(priority: Int, tag: String, message: String)
}
