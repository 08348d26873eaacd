package com.galvedex.android.ui.base.session

/**
 * Told by the SessionManager when an app session starts and when it ends, with the session's id.
 */
interface ISessionListener {
    fun onSessionStarted(sessionId: Long)

    fun onSessionEnded(sessionId: Long)
}
