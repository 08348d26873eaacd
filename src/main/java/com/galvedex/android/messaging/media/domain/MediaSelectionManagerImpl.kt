package com.galvedex.android.messaging.media.domain

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.media.config.MediaMessagingFeature
import com.galvedex.android.messaging.media.model.MediaSelectionKey
import com.galvedex.android.messaging.media.model.MediaType
import com.galvedex.android.messaging.media.model.MediaUri.Local.Content
import com.galvedex.android.messaging.media.model.SelectedMediaItem
import com.galvedex.android.messaging.media.presentation.ui.model.MediaInput
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

/**
 * Implementation of [MediaSelectionManager] that manages selected media per conversation.
 *
 * Implementation uses coroutine scope and channel for safe mutations to shared state
 * and combines flows using [MediaSelectionKey] to represent conversations.
 *
 * @param scope The scope to launch coroutines.
 * @param mediaMessagingFeature The media messaging feature configuration.
 */
@ContributesBinding(AppScope::class)
class MediaSelectionManagerImpl @Inject constructor(
    private val scope: CoroutineScope,
    private val mediaMessagingFeature: MediaMessagingFeature
) : MediaSelectionManager {

    /**
     * Internal sealed interface representing all possible events that can modify the selected media state.
     */
    private sealed interface MediaEvent {
        val key: MediaSelectionKey

        data class MediaSelected(override val key: MediaSelectionKey, val media: Set<SelectedMediaItem>) : MediaEvent

        data class MediaDeselected(override val key: MediaSelectionKey, val medium: SelectedMediaItem) : MediaEvent

        data class ClearMedia(override val key: MediaSelectionKey) : MediaEvent
    }

    /**
     * Internal state container for a single conversation's media selections.
     * @property mediaItems The set of currently selected media items for this conversation
     */
    private data class ConversationMediaState(
        val mediaItems: Set<SelectedMediaItem> = emptySet()
    )

    /**
     * Internal event queue for managing state updates.
     * Handles concurrent modifications and maintains ordering.
     */
    private val eventQueue = Channel<MediaEvent>()

    /**
     * Combined state from all conversations.
     * Updates whenever any conversation's media selections change.
     */
    private val mediaByConversation: StateFlow<Map<MediaSelectionKey, ConversationMediaState>> =
        eventQueue
            .receiveAsFlow()
            .scan(emptyMap<MediaSelectionKey, ConversationMediaState>()) { state, event ->
                val maxFiles = mediaMessagingFeature.getConfig().maxFiles
                // Only the event's key is replaced, and other conversations keep their state.
                // ClearMedia stores an empty state rather than removing the key.
                state +
                    (
                        event.key to
                            when (event) {
                                is MediaEvent.MediaSelected -> {
                                    val existingMedia = state[event.key]?.mediaItems ?: emptySet()
                                    // Clamped at zero because take throws on a negative count,
                                    // which would happen if maxFiles dropped below the current
                                    // selection size.
                                    val remainingSlots = (maxFiles - existingMedia.size).coerceAtLeast(0)
                                    // Already-selected items are dropped before counting, and
                                    // earlier inputs win. With maxFiles 5, three items selected
                                    // and four new inputs, there are two slots, so only the first
                                    // two new inputs are added.
                                    val newMedia = (event.media - existingMedia).take(remainingSlots)
                                    ConversationMediaState(existingMedia + newMedia)
                                }
                                is MediaEvent.MediaDeselected -> {
                                    val existingMedia = state[event.key]?.mediaItems ?: emptySet()
                                    // Deselecting an item that isn't selected, or using an unknown
                                    // key, changes nothing except creating an empty entry for the
                                    // key.
                                    ConversationMediaState(existingMedia - event.medium)
                                }
                                is MediaEvent.ClearMedia -> {
                                    ConversationMediaState()
                                }
                            }
                        )
            }.stateIn(scope, SharingStarted.Eagerly, emptyMap())

    /**
     * Each call returns its own shared flow in scope, which runs only while it has subscribers.
     */
    override fun getConversationMediaStream(key: MediaSelectionKey): StateFlow<Set<SelectedMediaItem>> =
        mediaByConversation
            .map { it[key]?.mediaItems ?: emptySet() }
            .stateIn(scope, SharingStarted.WhileSubscribed(), getConversationMedia(key))

    override fun getConversationMedia(key: MediaSelectionKey): Set<SelectedMediaItem> =
        mediaByConversation.value[key]?.mediaItems ?: emptySet()

    override suspend fun selectMedia(
        key: MediaSelectionKey,
        mediaInputs: List<MediaInput>
    ) {
        // The URI string doubles as the item id. toSet keeps input order, which decides which
        // items fit when slots run short.
        val selectedMedia =
            mediaInputs
                .map { (uri, type) ->
                    val uriString = uri.toString()
                    createSelectedMediaItem(
                        id = uriString,
                        uri = uri,
                        type = type
                    )
                }.toSet()

        // Send suspends until the single collector takes the event, so events apply one at a time
        // in send order. getConversationMedia may not show the change the moment send returns.
        eventQueue.send(MediaEvent.MediaSelected(key, selectedMedia))
    }

    override suspend fun deselectMedia(
        key: MediaSelectionKey,
        medium: SelectedMediaItem
    ) {
        eventQueue.send(MediaEvent.MediaDeselected(key, medium))
    }

    override suspend fun clearMedia(key: MediaSelectionKey) {
        eventQueue.send(MediaEvent.ClearMedia(key))
    }

    /**
     * Creates a SelectedMediaItem from raw parameters.
     */
    private fun createSelectedMediaItem(
        id: String,
        uri: Uri,
        type: MediaType
    ): SelectedMediaItem =
        SelectedMediaItem(
            id = id,
            mediaType = type,
            uri = Content(uri)
        )
}
