/*
 * Immutable view state holding the chat messages as plain strings, empty by default.
 */
package com.galvedex.android.conversationalai.impl.ui.state

data class BethCopilotMessagesListViewState(
    val messages: List<String> = emptyList()
) : BethCopilotViewState
