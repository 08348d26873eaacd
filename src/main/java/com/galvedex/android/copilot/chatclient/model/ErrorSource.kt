/*
 * Closed set of places where an error can arise, so a when over it can be exhaustive.
 */
package com.galvedex.android.copilot.chatclient.model

sealed class ErrorSource {
    data object StartInteraction : ErrorSource()

    data object SetFeedback : ErrorSource()

    data object LoadMoreHistory : ErrorSource()

    data object InitialLoad : ErrorSource()

    class PollingResponse private constructor() : ErrorSource() {
        val interactionId: String
            get() = throw NullPointerException()
    }
}
