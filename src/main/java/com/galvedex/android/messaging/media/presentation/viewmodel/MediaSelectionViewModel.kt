package com.galvedex.android.messaging.media.presentation.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.eventhandler.MutableZgIlluminateEvent
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.media.config.MediaMessagingFeature
import com.galvedex.android.messaging.media.domain.MediaSelectionManager
import com.galvedex.android.messaging.media.domain.usecase.CleanOrphanedMediaUseCase
import com.galvedex.android.messaging.media.model.MediaSelectionKey
import com.galvedex.android.messaging.media.model.SelectedMediaItem
import com.galvedex.android.messaging.media.presentation.ui.model.MediaInput
import com.galvedex.android.messaging.media.usecase.MediaAnalyticsUseCases
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * ViewModel for handling media selection.
 * Delegates domain operations to the media selection manager.
 */
@StabilityInferred(parameters = 0)
class MediaSelectionViewModel @AssistedInject constructor(
    @Assisted initialKey: MediaSelectionKey,
    internal val mediaManager: MediaSelectionManager,
    private val cleanOrphanedMediaUseCase: CleanOrphanedMediaUseCase,
    internal val mediaAnalyticsUseCases: MediaAnalyticsUseCases,
    private val externalScope: CoroutineScope,
    private val mediaMessagingFeature: MediaMessagingFeature,
) : ViewModel() {

    /**
     * Stream of media selection keys, allowing dynamic updates of the selection context.
     */
    private val keyStream = MutableStateFlow(initialKey)

    /**
     * Media list stream derived from the media manager for the current key.
     */
    private val mediaStream: StateFlow<Set<SelectedMediaItem>> =
        keyStream
            .flatMapLatest { key -> mediaManager.getConversationMediaStream(key) }
            .stateInDefault(viewModelScope, emptySet())

    /** Configuration stream from the media messaging feature */
    private val mediaMessagingFeatureConfigStream: StateFlow<MediaMessagingFeature.Config> =
        flow { emit(mediaMessagingFeature.getConfig()) }.stateInDefault(viewModelScope, MediaMessagingFeature.defaultConfig)

    /** Event stream for triggering media selection */
    private val launchMediaSelectionEvent =
        MutableZgIlluminateEvent<Unit>()

    /** Stream indicating if user can select more media items */
    private val canSelectMoreMedia: StateFlow<Boolean> =
        combine(
            mediaStream,
            mediaMessagingFeatureConfigStream
        ) { currentMedia, config ->
            currentMedia.size < config.maxFiles
        }.stateInDefault(viewModelScope, true)

    /**
     * Holder for media state and actions to pass to UI components.
     *
     */
    val stateHolder =
        MediaStateHolder(
            mediaStream = mediaStream,
            mediaMessagingFeatureConfigStream = mediaMessagingFeatureConfigStream,
            canSelectMoreMedia = canSelectMoreMedia,
            onMediaSelected = { selectMedia(it) },
            onMediaDeselected = { item -> deselectMedia(item) },
            onMediaIconClick = { openMediaPicker() },
            launchMediaSelectionEvent = launchMediaSelectionEvent,
            onMediaSheetEvent = { event -> handleMediaSheetEvent(event) },
        )

    init {
        // Launched once per ViewModel and not awaited, so cleanup can run while the user is
        // already selecting media.
        cleanupOrphanedFiles()
    }

    /**
     * Changes the current media selection key.
     * All subsequent media operations will target the new key.
     *
     * @param key The new media selection key
     *
     */
    fun updateKey(key: MediaSelectionKey) {
        // flatMapLatest drops the previous key's stream and switches mediaStream to this key.
        // Setting a key equal to the current one emits nothing, so the stream stays as it is.
        keyStream.value = key
    }

    /**
     * Opens the media picker.
     *
     */
    private fun openMediaPicker() {
        // The click is recorded before the picker event is sent, even if nothing ends up being
        // picked.
        mediaAnalyticsUseCases.onMediaPhotoIconClicked()
        launchMediaSelectionEvent.sendEvent()
    }

    /**
     * Adds selected media to the message.
     *
     */
    private fun selectMedia(media: List<MediaInput>) {
        viewModelScope.launch {
            // The key is read when the coroutine runs, so media goes to whichever key is current
            // then.
            mediaManager.selectMedia(key = keyStream.value, mediaInputs = media)
            // Analytics runs only after selectMedia returns; if it throws, no event is recorded.
            mediaAnalyticsUseCases.onPhotoMediaAddedOrCancel(media)
        }
    }

    /**
     * Removes specific media from the selection.
     *
     */
    private fun deselectMedia(medium: SelectedMediaItem) {
        viewModelScope.launch {
            mediaManager.deselectMedia(key = keyStream.value, medium = medium)
        }
    }

    /**
     * Cleans up any orphaned media files from previous sessions.
     */
    private fun cleanupOrphanedFiles() {
        viewModelScope.launch {
            cleanOrphanedMediaUseCase()
        }
    }

    private fun handleMediaSheetEvent(event: MediaSheetEvent) {
        // handle receives this ViewModel, so events can use its internal mediaManager and
        // mediaAnalyticsUseCases.
        viewModelScope.launch { event.handle(this@MediaSelectionViewModel) }
    }

    /**
     * Only media under the key current at this moment is cleared, not media stored under keys
     * replaced earlier by updateKey.
     */
    override fun onCleared() {
        // Cleared on the external scope, since viewModelScope is cancelled at this point.
        externalScope.launch { mediaManager.clearMedia(keyStream.value) }
        super.onCleared()
    }

    /**
     * Builds the view model with the values the caller gives; the rest comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialKey: MediaSelectionKey): MediaSelectionViewModel
    }
}
