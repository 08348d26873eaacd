package com.galvedex.android.messaging.media

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.media.model.MediaSelectionKey

/**
 * The media pieces of the message input: the control that picks media, and the row previewing
 * what was picked, both for one selection key.
 */
interface MediaSelectionPresenter {
    @Composable
    fun MediaSelection(modifier: Modifier, enabled: Boolean, key: MediaSelectionKey)

    @Composable
    fun MediaPreviewRow(modifier: Modifier, paddingValues: PaddingValues, key: MediaSelectionKey)
}
