/*
 * Folds several repository streams into one chat screen state and turns user actions into
 * repository and use-case calls. Four collectors started in init merge conversation messages, the
 * more-history flag, errors and common-question categories into a CopilotMessagesListViewState.
 * Any other state type is replaced by a fresh list state. Feedback clicks are written into a
 * nullable event flow, debounced on the IO dispatcher and sent through the feedback use case. The
 * use case's results then update the message list, the error state and the rich-objects state. The
 * last feedback click is kept so it can be retried until a successful toast clears it.
 */
package com.galvedex.android.chat.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chat.commonquestions.repository.CommonQuestionsRepository
import com.galvedex.android.copilot.chatclient.model.ErrorChatItem
import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.model.NetworkResponseState
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.repository.ConversationRepository
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.copilot.chatclient.ui.event.CopilotFeedbackUIEvent
import com.galvedex.android.copilot.chatclient.ui.event.CopilotMessagesListViewState
import com.galvedex.android.copilot.chatclient.ui.event.CopilotRichObjectsState
import com.galvedex.android.copilot.chatclient.ui.event.CopilotViewState
import com.galvedex.android.copilot.chatclient.ui.event.ErrorState
import com.galvedex.android.copilot.chatclient.ui.event.RichObjectsUiEvent
import com.galvedex.android.copilot.chatclient.usecase.SendPromptUseCase
import com.galvedex.android.copilot.chatclient.usecase.SetFeedbackUseCase
import com.galvedex.android.store.ValueStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CopilotChatViewModel(
    private val copilotChatBuyAbilityUsageValueStore: ValueStore<Boolean>,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val sendPromptUseCase: SendPromptUseCase,
    private val commonQuestionsRepository: CommonQuestionsRepository,
    private val conversationRepository: ConversationRepository,
    private val feedbackUseCase: SetFeedbackUseCase,
) : ViewModel() {

    /**
     * Most recent feedback click, resent by retrySetFeedback; it is cleared only when
     * onFeedbackToastShown reports success, so a failed attempt stays available for retry.
     */
    private var lastFeedbackEvent: RichObjectsUiEvent.OnFeedbackClicked? = null

    private val _uiState = MutableStateFlow<CopilotViewState>(CopilotMessagesListViewState())
    val uiState: StateFlow<CopilotViewState> = _uiState.asStateFlow()

    private val _richObjectsState = MutableStateFlow(CopilotRichObjectsState())
    val richObjectsState = _richObjectsState.asStateFlow()

    /**
     * Single-slot feedback event holder where null means nothing is pending; since a StateFlow
     * skips a value equal to its current one, handlers reset it to null so a repeated event can
     * emit again.
     */
    private val feedbackUIEventState = MutableStateFlow<CopilotFeedbackUIEvent?>(null)

    init {
        viewModelScope.launch {
            // Each emitted list replaces the whole messages field, while other fields of the list
            // state are kept.
            conversationRepository.conversationStream
                .collect { messages ->
                    _uiState.update {
                        (it as? CopilotMessagesListViewState ?: CopilotMessagesListViewState())
                            .copy(messages = messages)
                    }
                }
        }

        viewModelScope.launch {
            conversationRepository.hasMoreHistoryState
                .collect { hasMoreState ->
                    _uiState.update {
                        (it as? CopilotMessagesListViewState ?: CopilotMessagesListViewState())
                            .copy(hasMoreHistory = hasMoreState)
                    }
                }
        }

        viewModelScope.launch {
            conversationRepository.errorStream
                .collect { error ->
                    _uiState.update {
                        (it as? CopilotMessagesListViewState ?: CopilotMessagesListViewState())
                            .copy(
                                errorState = error?.let {
                                    // A null error clears errorState; a non-null one is mapped to
                                    // inline-message and banner flags by the two helpers at the
                                    // end of the class.
                                    ErrorState(
                                        error = error,
                                        showMessage = shouldShowInlineMessage(error),
                                        showBanner = shouldShowBanner(error)
                                    )
                                }
                            )
                    }
                }
        }

        viewModelScope.launch {
            commonQuestionsRepository.commonQuestionsStream
                .collect { categories ->
                    _uiState.update {
                        // showAdditionalActions follows whether any category exists, so an empty
                        // category list hides the extra voice-control actions.
                        val currentState = it as? CopilotMessagesListViewState ?: CopilotMessagesListViewState()
                        currentState.copy(
                            voiceControlViewState = currentState.voiceControlViewState.copy(
                                showAdditionalActions = categories.isNotEmpty()
                            ),
                            commonQuestionsViewState = currentState.commonQuestionsViewState.copy(
                                commonQuestionsCategories = categories
                            )
                        )
                    }
                }
        }

        // filterNotNull drops the resets to null, and the 10 ms debounce means clicks arriving
        // closer together than that only send the last one.
        viewModelScope.launch(dispatcherProvider.io) {
            feedbackUIEventState
                .filterNotNull()
                .debounce(10)
                .collect {
                    // Clicking an already selected like or dislike sends null feedback, which
                    // removes the rating instead of setting one.
                    when (it) {
                        is CopilotFeedbackUIEvent.OnDislikeClicked -> {
                            updateFeedbackUI(it.chatItem, Feedback.DISLIKE)
                        }
                        is CopilotFeedbackUIEvent.OnLikeClicked -> {
                            updateFeedbackUI(it.chatItem, Feedback.LIKE)
                        }
                        is CopilotFeedbackUIEvent.OnSelectedDislikeClicked -> {
                            updateFeedbackUI(it.chatItem, null)
                        }
                        is CopilotFeedbackUIEvent.OnSelectedLikeClicked -> {
                            updateFeedbackUI(it.chatItem, null)
                        }
                        // The toast acknowledgement resets both rich-object feedback flags to
                        // false through the helper's defaults.
                        CopilotFeedbackUIEvent.ToastShown -> {
                            updateFeedbackRichObjectsState()
                            // Clearing the event lets the next click, even one equal to the
                            // previous event, pass through the flow again.
                            feedbackUIEventState.value = null
                        }
                    }
                }
        }
    }

    fun loadCommonPrompts() {
        commonQuestionsRepository.loadCommonQuestions()
    }

    fun loadHistory() {
        // Error items are ignored, so a list holding only ErrorChatItem entries still counts as
        // empty and triggers a full history load; a non-list state gives null, which also loads.
        val messages = (uiState.value as? CopilotMessagesListViewState)
            ?.messages?.filter { it !is ErrorChatItem }
        if (messages.isNullOrEmpty()) {
            conversationRepository.loadConversationHistory()
        }
    }

    fun loadMoreHistory() {
        conversationRepository.loadMoreConversationHistory()
    }

    fun showCommonQuestions(show: Boolean) {
        _uiState.update {
            (_uiState.value as? CopilotMessagesListViewState ?: CopilotMessagesListViewState()).run {
                copy(
                    commonQuestionsViewState = commonQuestionsViewState.copy(
                        showCommonQuestions = show
                    )
                )
            }
        }
    }

    fun sendPrompt(prompt: String?) {
        viewModelScope.launch(dispatcherProvider.io) {
            // A null prompt falls back to the repository's current prompt text, or an empty string
            // when there is none.
            sendPromptUseCase.invoke(prompt ?: conversationRepository.currentPrompt.value?.text.orEmpty())
        }
        // Runs in its own coroutine, concurrently with the send above, so the flag may be stored
        // before or after the prompt is sent.
        viewModelScope.launch(dispatcherProvider.io) {
            copilotChatBuyAbilityUsageValueStore.set(true)
        }
    }

    fun receiveResponse(interactionId: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            conversationRepository.pollForResponse(interactionId)
        }
    }

    fun retrySetFeedback() {
        // Does nothing when no failed or pending click is stored.
        lastFeedbackEvent?.let {
            setFeedback(it)
        }
    }

    fun setFeedback(feedbackClicked: RichObjectsUiEvent.OnFeedbackClicked) {
        lastFeedbackEvent = feedbackClicked
        // The click's isSelected flag picks the "selected" variant, which the collector in init
        // turns into a null rating.
        feedbackUIEventState.value = when (feedbackClicked.feedback) {
            Feedback.LIKE ->
                if (feedbackClicked.isSelected) {
                    CopilotFeedbackUIEvent.OnSelectedLikeClicked(feedbackClicked.chatItem)
                } else {
                    CopilotFeedbackUIEvent.OnLikeClicked(feedbackClicked.chatItem)
                }
            Feedback.DISLIKE ->
                if (feedbackClicked.isSelected) {
                    CopilotFeedbackUIEvent.OnSelectedDislikeClicked(feedbackClicked.chatItem)
                } else {
                    CopilotFeedbackUIEvent.OnDislikeClicked(feedbackClicked.chatItem)
                }
        }
    }

    /**
     * feedbackUpdated is true only when feedbackState is true; calling with no arguments resets
     * both flags to false.
     */
    private fun updateFeedbackRichObjectsState(feedbackState: Boolean? = null, feedbackUpdateFailed: Boolean = false) {
        _richObjectsState.update {
            it.copy(
                feedbackUpdated = feedbackState ?: false,
                feedbackUpdateFailed = feedbackUpdateFailed
            )
        }
    }

    fun dismissErrorBanner() {
        _uiState.update {
            if (it is CopilotMessagesListViewState) {
                // Only the banner is hidden; network and other errors switch to the inline
                // message, while an unauthenticated error keeps its message flag and asks the
                // repository to show the error button.
                it.copy(errorState = it.errorState?.run {
                    val updatedErrorState = copy(showBanner = false)
                    when (updatedErrorState.error) {
                        is CopilotServiceError.NetworkFailure, is CopilotServiceError.OtherError -> {
                            showErrorMessage(updatedErrorState)
                        }
                        is CopilotServiceError.UnauthenticatedError -> {
                            toggleErrorButtonVisibility()
                            updatedErrorState
                        }
                    }
                })
            } else {
                // Non-list states pass through unchanged.
                it
            }
        }
    }

    fun onFeedbackToastShown(success: Boolean) {
        // ToastShown is sent whether or not the update succeeded; on failure lastFeedbackEvent is
        // kept for retrySetFeedback.
        feedbackUIEventState.value = CopilotFeedbackUIEvent.ToastShown
        if (success) {
            lastFeedbackEvent = null
        }
    }

    private fun toggleErrorButtonVisibility(buttonVisibility: Boolean = true) {
        conversationRepository.toggleErrorButtonVisibility(buttonVisibility)
    }

    private fun showErrorMessage(errorState: ErrorState): ErrorState {
        return errorState.copy(showMessage = true)
    }

    /**
     * Collects every state the use case emits; LOADING and IDLE leave all state untouched.
     */
    private suspend fun updateFeedbackUI(chatItem: ResponseChatItem, feedback: Feedback?) =
        feedbackUseCase.invoke(chatItem, feedback)
            .collect { state ->
                when (state) {
                    is NetworkResponseState.ERROR -> {
                        // The error is recorded with both display flags false, so it shows neither
                        // banner nor inline message, and the rich-objects state is marked as
                        // failed instead.
                        feedbackUIEventState.value = null
                        _uiState.update {
                            (it as? CopilotMessagesListViewState)?.copy(
                                errorState = ErrorState(state.error, showMessage = false, showBanner = false)
                            ) ?: it
                        }
                        updateFeedbackRichObjectsState(feedbackUpdateFailed = true)
                    }
                    NetworkResponseState.LOADING -> Unit
                    is NetworkResponseState.SUCCESS -> {
                        // Only the item whose id matches and which is a ResponseChatItem gets the
                        // new feedback; any earlier error state is cleared.
                        _uiState.update {
                            (it as? CopilotMessagesListViewState)?.copy(
                                messages = it.messages.map { item ->
                                    if (item.id == chatItem.id) {
                                        (item as? ResponseChatItem)?.copy(feedback = feedback) ?: item
                                    } else {
                                        item
                                    }
                                },
                                errorState = null
                            ) ?: it
                        }.also { feedbackUIEventState.value = null }
                        // Removing a rating (null feedback) does not set feedbackUpdated, so that
                        // flag keeps its earlier value.
                        if (feedback != null) {
                            updateFeedbackRichObjectsState(true)
                        }
                    }
                    NetworkResponseState.IDLE -> Unit
                }
            }

    /**
     * Network failures never show inline, other errors show inline only for polling or
     * start-interaction sources, and unauthenticated errors always do.
     */
    private fun shouldShowInlineMessage(error: CopilotServiceError) =
        when (error) {
            is CopilotServiceError.NetworkFailure -> false
            is CopilotServiceError.OtherError -> {
                error.errorSource is ErrorSource.PollingResponse || error.errorSource is ErrorSource.StartInteraction
            }
            is CopilotServiceError.UnauthenticatedError -> true
        }

    /**
     * The SetFeedback source check comes first, so a feedback error of any type gets no banner.
     * For the remaining OtherError cases the banner is the opposite of the inline flag. For
     * example, an OtherError from PollingResponse shows inline but no banner, while one from
     * another source shows a banner only.
     */
    private fun shouldShowBanner(error: CopilotServiceError) =
        when {
            error.errorSource == ErrorSource.SetFeedback -> {
                false
            }
            error is CopilotServiceError.NetworkFailure -> {
                true
            }
            error is CopilotServiceError.OtherError -> {
                error.errorSource !is ErrorSource.PollingResponse && error.errorSource !is ErrorSource.StartInteraction
            }
            error is CopilotServiceError.UnauthenticatedError -> true
            else -> throw NoWhenBranchMatchedException()
        }

    companion object
}
