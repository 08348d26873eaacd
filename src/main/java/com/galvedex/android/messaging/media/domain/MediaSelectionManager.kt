/*
 * Declares per-key storage of picked media, with both a StateFlow to observe and a one-off read.
 * Selecting, deselecting and clearing suspend. Because results are sets, an equal item appears at
 * most once per key.
 */
package com.galvedex.android.messaging.media.domain

import com.galvedex.android.messaging.media.model.MediaSelectionKey
import com.galvedex.android.messaging.media.model.SelectedMediaItem
import com.galvedex.android.messaging.media.presentation.ui.model.MediaInput
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the media picked, and not sent yet, under each selection key.
 */
interface MediaSelectionManager {
    fun getConversationMediaStream(key: MediaSelectionKey): StateFlow<Set<SelectedMediaItem>>

    fun getConversationMedia(key: MediaSelectionKey): Set<SelectedMediaItem>

    suspend fun selectMedia(key: MediaSelectionKey, mediaInputs: List<MediaInput>)

    suspend fun deselectMedia(key: MediaSelectionKey, medium: SelectedMediaItem)

    suspend fun clearMedia(key: MediaSelectionKey)
}
