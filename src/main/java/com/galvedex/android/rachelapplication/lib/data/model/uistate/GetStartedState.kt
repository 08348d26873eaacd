/*
 * Models the get-started screen as exactly one of four states: loading, content, network error or
 * a general error.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

sealed class GetStartedState {
    data object Loading: GetStartedState()

    data class Content(
        val isNewApplication: Boolean,
        private val hasSeenInterstital: Boolean,
        val termVersion: Int
    ) : GetStartedState()

    data object NetworkError: GetStartedState()

    data object Error: GetStartedState()
}
