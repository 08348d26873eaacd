// Stand-in for com.datadog.android.rum.RumSessionListener (Datadog SDK v2; not served).
package com.datadog.android.rum

interface RumSessionListener {
    fun onSessionStarted(sessionId: String, isDiscarded: Boolean)
}
