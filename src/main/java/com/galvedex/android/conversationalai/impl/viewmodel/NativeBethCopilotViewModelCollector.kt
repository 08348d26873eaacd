package com.galvedex.android.conversationalai.impl.viewmodel

import com.galvedex.android.conversationalai.impl.ui.state.BethCopilotMessagesListViewState
import com.galvedex.android.copilot.chatclient.model.ChatItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Appends the text of each received chat item to the message list held in the model's UI state.
 */
internal class NativeBethCopilotViewModelCollector<T>(
    private val model: NativeBethCopilotViewModel
): FlowCollector<ChatItem?> {

    override suspend fun emit(value: ChatItem?) {
        // Null items are dropped, so the UI state never gets a "null" entry.
        value?.let {
            // If the state is not yet a message list, it is replaced by a new list that starts
            // with this item.
            model._uiState.value =
                (model._uiState.value as? BethCopilotMessagesListViewState)?.let {
                    it.copy(messages = it.messages + value.toString())
                }
                    ?: BethCopilotMessagesListViewState(listOf(value.toString()))
        }
    }
}
