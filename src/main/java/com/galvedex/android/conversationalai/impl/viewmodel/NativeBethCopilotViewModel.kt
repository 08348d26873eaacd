/*
 * Keeps the native copilot screen's state. The init block starts one collection of the service's
 * chat items, tied to viewModelScope. sendPrompt launches each send in that same scope, so replies
 * reach the screen through that collection and not through the send call.
 */
package com.galvedex.android.conversationalai.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.conversationalai.impl.ui.state.BethCopilotMessagesListViewState
import com.galvedex.android.conversationalai.impl.ui.state.BethCopilotViewState
import com.galvedex.android.copilot.chatclient.model.NetworkResponseState
import com.galvedex.android.copilot.chatclient.service.ConversationService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The native copilot screen's model: sends prompts through the conversation service and appends
 * each chat item the service reports (successful ones only) to the message list.
 */
class NativeBethCopilotViewModel(
    private val conversationService: ConversationService,
) : ViewModel() {
    /**
     * Internal so code handed this model, such as its collector, can write the state; screens read
     * it only through uiState.
     */
    internal val _uiState = MutableStateFlow<BethCopilotViewState>(BethCopilotMessagesListViewState())
    val uiState: StateFlow<BethCopilotViewState> = _uiState

    init {
        viewModelScope.launch {
            // Each non-success state is mapped to null, so the collector receives either the
            // item's data or null.
            conversationService.chatItem
                .map { (it as? NetworkResponseState.SUCCESS)?.data }
                .collect(NativeBethCopilotViewModelCollector<Unit>(this@NativeBethCopilotViewModel))
        }
    }

    fun sendPrompt(message: String) {
        viewModelScope.launch { conversationService.sendPrompt(message) }
    }
}
