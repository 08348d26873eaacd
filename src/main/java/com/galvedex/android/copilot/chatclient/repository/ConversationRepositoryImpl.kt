/*
 * Keeps one conversation's chat state by turning the service's network results into an ordered
 * list of chat items, a lock flag and an error value, each exposed as a read-only flow. The init
 * block starts two collectors when the repository is built: one maps each NetworkResponseState to
 * edits of the list, and the other copies the service's lock state. Public calls pass prompts,
 * polling and history loads to the service, and clear or add error items around them. Every list
 * edit goes through MutableStateFlow.update, and items are matched by id, so adding an item whose
 * id is already present replaces it in place.
 */
package com.galvedex.android.copilot.chatclient.repository

import androidx.annotation.VisibleForTesting
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.ErrorChatItem
import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.model.LoadingChatItem
import com.galvedex.android.copilot.chatclient.model.NetworkResponseState
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.service.ConversationService
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
class ConversationRepositoryImpl @Inject constructor(
    @VisibleForTesting internal val conversationService: ConversationService,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ConversationRepository {
    /**
     * Holds the last item passed to addChatItem, starting at null. Because it is backed by a
     * StateFlow, adding an item equal to the current value does not emit it again.
     */
    private val _newConversationItem = MutableStateFlow<ChatItem?>(null)
    override val newConversationItem = _newConversationItem.asSharedFlow()

    private val _conversationStream = MutableStateFlow<List<ChatItem>>(emptyList())
    override val conversationStream = _conversationStream.asStateFlow()

    private val _conversationLocked = MutableStateFlow(false)
    override val conversationLocked = _conversationLocked.asStateFlow()

    private val _errorStream = MutableStateFlow<CopilotServiceError?>(null)
    override val errorStream = _errorStream.asStateFlow()

    /**
     * Passed straight through from the service with no local state.
     */
    override val currentPrompt = conversationService.currentPrompt

    override val hasMoreHistoryState = conversationService.hasMoreHistoryState

    init {
        // Starts collecting on the default dispatcher as soon as the object exists, so service
        // emissions reach the list even before any caller subscribes.
        CoroutineScope(dispatcherProvider.default).launch {
            conversationService.chatItem.collect { networkResponseState ->
                when (networkResponseState) {
                    NetworkResponseState.LOADING -> {
                        addChatItem(LoadingChatItem)
                        // A new request clears the published error, but any error item already in
                        // the list is left in place here.
                        _errorStream.emit(null)
                    }

                    is NetworkResponseState.ERROR -> {
                        // The error is published even when toErrorChatItem returns null, so
                        // SetFeedback errors change only errorStream and never the list.
                        _errorStream.emit(networkResponseState.error)
                        removeLoadingIndicator()
                        val item = toErrorChatItem(networkResponseState.error)
                        item?.let { addChatItem(it) }
                    }

                    is NetworkResponseState.SUCCESS -> {
                        // The item is added before the indicators are filtered out. Those filters
                        // remove by type, so the new item stays unless it is itself a loading or
                        // error item.
                        addChatItem(networkResponseState.data)
                        _errorStream.emit(null)
                        removeErrorIndicator()
                        removeLoadingIndicator()

                        // A reply that is not from the user ends the exchange and restarts the
                        // service process. A user message starts loading so a LOADING state
                        // follows while the reply is awaited.
                        if (networkResponseState.data.isUser.not()) {
                            conversationService.restartProcess()
                        } else {
                            conversationService.startLoading()
                        }
                    }

                    NetworkResponseState.IDLE -> Unit
                }
            }
        }

        CoroutineScope(dispatcherProvider.default).launch {
            // Mirrors the service lock flag. A StateFlow ignores repeated equal values.
            conversationService.lockedState.collect { isLocked ->
                _conversationLocked.update { isLocked }
            }
        }
    }

    override suspend fun sendMessage(prompt: String) {
        // Clears the error value and any error item before sending, so a stale error is gone
        // before the next LOADING arrives.
        _errorStream.emit(null)
        removeErrorIndicator()
        conversationService.sendPrompt(prompt)
    }

    override suspend fun pollForResponse(interactionId: String) {
        // Remove any error indicator
        removeErrorIndicator()

        // Show loading indicator while polling for response
        if (interactionId.isNotEmpty()) {
            // An empty interactionId skips the loading indicator, but the service is still asked
            // to poll with it.
            conversationService.startLoading()
        }

        conversationService.pollForResponse(interactionId)
    }

    override fun loadConversationHistory() {
        CoroutineScope(dispatcherProvider.default).launch {
            // Any failure that is not a CopilotServiceError is wrapped as OtherError with source
            // InitialLoad. toErrorChatItem then shows it as an "other-error" item with its button
            // visible.
            conversationService.loadChatHistory()
                .onFailure { exception ->
                    val error = exception as? CopilotServiceError
                        ?: CopilotServiceError.OtherError(
                            message = exception.message,
                            errorSource = ErrorSource.InitialLoad
                        )
                    _errorStream.emit(error)
                    _conversationStream.update { it }
                    val errorItem = toErrorChatItem(error)
                    errorItem?.let { addChatItem(it) }
                }
                .onSuccess { itemsList ->
                    // Clear any error state
                    _errorStream.emit(null)
                    removeErrorIndicator()
                    // Loaded history goes in front, and distinctBy keeps the first item for each
                    // id, so loaded items win over duplicates. For example, current [b, c] and
                    // loaded [a, b2], where b2 has b's id, give [a, b2, b, c], which becomes [a,
                    // b2, c].
                    _conversationStream.update { currentList ->
                        (itemsList + currentList).distinctBy { it.id }
                    }
                }
        }
    }

    override fun loadMoreConversationHistory() {
        CoroutineScope(dispatcherProvider.default).launch {
            // Same flow as the initial load, but wrapped failures use source LoadMoreHistory.
            // Older pages merge the same way, in front of the current list.
            conversationService.loadMoreChatHistory()
                .onFailure { exception ->
                    val error = exception as? CopilotServiceError
                        ?: CopilotServiceError.OtherError(
                            message = exception.message,
                            errorSource = ErrorSource.LoadMoreHistory
                        )
                    _errorStream.emit(error)
                    _conversationStream.update { it }
                    val errorItem = toErrorChatItem(error)
                    errorItem?.let { addChatItem(it) }
                }
                .onSuccess { itemsList ->
                    // Clear any error state
                    _errorStream.emit(null)
                    removeErrorIndicator()
                    _conversationStream.update { currentList ->
                        (itemsList + currentList).distinctBy { it.id }
                    }
                }
        }
    }

    override suspend fun updateChatItemFeedback(id: String, feedback: Feedback?) {
        // Only a ResponseChatItem whose id matches gets the new feedback, which may be null. If
        // nothing matches, the list's contents stay the same.
        _conversationStream.update { currentList ->
            currentList.map { chatItem ->
                if (chatItem.id == id && chatItem is ResponseChatItem) {
                    chatItem.copy(feedback = feedback)
                } else {
                    chatItem
                }
            }
        }
    }

    override fun toggleErrorButtonVisibility(buttonVisibility: Boolean) {
        // Applies the same visibility to every error item in the list.
        _conversationStream.update { currentList ->
            currentList.map { chatItem ->
                if (chatItem is ErrorChatItem) {
                    chatItem.toggleButtonVisibility(buttonVisibility)
                } else {
                    chatItem
                }
            }
        }
    }

    @Suppress("ktlint:standard:function-naming")
    @VisibleForTesting
    internal suspend fun addChatItem(newItem: ChatItem) {
        // Emits the item before the list changes, so collectors of newConversationItem may see it
        // before conversationStream includes it.
        _newConversationItem.emit(newItem)
        _conversationStream.update { currentList ->
            val existingIndex = currentList.indexOfFirst { it.id == newItem.id }
            // A matching id keeps the old position. For example, adding x2 with x's id to [a, x,
            // b] gives [a, x2, b], while a new id is appended at the end.
            if (existingIndex != -1) {
                // Update existing item
                currentList.toMutableList().apply {
                    set(existingIndex, newItem)
                }
            } else {
                // Add new item
                currentList + newItem
            }
        }
    }

    @Suppress("ktlint:standard:function-naming")
    @VisibleForTesting
    internal fun removeErrorIndicator() {
        // Removes every ErrorChatItem by type, whatever its id.
        _conversationStream.update { currentList ->
            currentList.filter { it !is ErrorChatItem }
        }
    }

    @Suppress("ktlint:standard:function-naming")
    @VisibleForTesting
    internal fun removeLoadingIndicator() {
        // Removes every LoadingChatItem by type.
        _conversationStream.update { currentList ->
            currentList.filter { it !is LoadingChatItem }
        }
    }

    @Suppress("ktlint:standard:function-naming")
    @VisibleForTesting
    internal fun toErrorChatItem(error: CopilotServiceError): ErrorChatItem? {
        val id: String
        val showButton: Boolean

        // Obtain the error source from the error
        val errorSource = error.errorSource

        // Feedback errors are not shown as chat items
        if (errorSource == ErrorSource.SetFeedback) {
            // The source is checked before the error type, so even an OtherError or NetworkFailure
            // from SetFeedback yields no item.
            return null
        } else {
            when (error) {
                is CopilotServiceError.OtherError -> {
                    id = "other-error"
                    showButton = true
                }

                is CopilotServiceError.NetworkFailure -> {
                    id = "network-error"
                    showButton = true
                }

                is CopilotServiceError.UnauthenticatedError -> {
                    id = "unauthenticated-error"
                    // Unlike the other two shown kinds, unauthenticated errors are shown without
                    // the button.
                    showButton = false
                }

                else -> {
                    // Other error types are not shown as chat items
                    return null
                }
            }
        }

        // Reached only for OtherError, NetworkFailure and UnauthenticatedError, because each other
        // branch returns null.
        return ErrorChatItem(
            id = id,
            error = error,
            isButtonVisible = showButton
        )
    }
}
