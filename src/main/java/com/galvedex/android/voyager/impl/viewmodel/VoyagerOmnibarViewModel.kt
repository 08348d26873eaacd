/*
 * Exposes the omnibar's read-only state streams, filled from the experimentation use case, the
 * login manager and the conversation repository. Construction starts three coroutines in
 * viewModelScope: a one-shot feature-flag lookup and two collectors that copy the repository's
 * conversation and lock streams into state flows. The session flag is read once at construction,
 * so later login changes do not reach it. The collectors run until the ViewModel's scope is
 * cancelled.
 */
package com.galvedex.android.voyager.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.ProcessingChatItem
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.repository.ConversationRepository
import com.galvedex.android.copilot.voyager.experimentation.VoyagerExperimentationUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.voyager.impl.model.ConversationState
import com.galvedex.android.voyager.impl.model.VoyagerUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoyagerOmnibarViewModel(
    private val voyagerExperimentationUseCase: VoyagerExperimentationUseCase,
    private val loginManager: LoginManagerInterface,
    private val conversationRepository: ConversationRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
): ViewModel() {

    /**
     * Null means the flag lookup has not finished yet, so observers can tell that apart from an
     * explicit false.
     */
    private val _featureFlagState = MutableStateFlow<Boolean?>(null)
    val featureFlagState = _featureFlagState.asStateFlow()

    private val _validSessionState = MutableStateFlow(false)
    val validSessionState = _validSessionState.asStateFlow()

    private val _uiState = MutableStateFlow(VoyagerUIState())
    val uiState = _uiState.asStateFlow()

    private val _lockedState = MutableStateFlow(false)
    val lockedState = _lockedState.asStateFlow()

    init {
        viewModelScope.launch {
            _featureFlagState.value = voyagerExperimentationUseCase.isVoyagerEnabled()
        }

        _validSessionState.update {
            loginManager.isUserLoggedIn
        }

        viewModelScope.launch {

            // An empty list makes lastOrNull return null, which falls through to IDLE, and so does
            // any item type other than the two matched.
            conversationRepository.conversationStream.collect { items ->
                updateMessagesState(items)
                // The last item in the conversation decides the displayed state
                val newState = when (items.lastOrNull()) {
                    is ProcessingChatItem -> ConversationState.PROCESSING
                    is ResponseChatItem -> ConversationState.RECEIVED
                    else -> ConversationState.IDLE
                }
                // Messages and state are written in two separate updates, so a collector of
                // uiState can briefly see the new list alongside the previous state.
                _uiState.update {
                    it.copy(conversationState = newState)
                }
            }
        }

        viewModelScope.launch {
            conversationRepository.conversationLocked.collect { locked ->
                _lockedState.update { locked }
            }
        }
    }

    /**
     * copy keeps every other field of the current state, such as conversationState.
     */
    private fun updateMessagesState(messges: List<ChatItem>) {
        _uiState.update {
            it.copy(messagesList = messges)
        }
    }


}
