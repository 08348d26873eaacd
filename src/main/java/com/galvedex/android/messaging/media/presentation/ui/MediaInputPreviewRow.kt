/*
 * Shows the media picked for a message as a horizontal, scrollable row of previews.
 * MediaInputPreviewRow reads the selection from the view model's state holder and hands it to
 * MediaInputPreviewRowContent, which draws one item per medium. Tapping the remove control on an
 * item deselects it through the shared MediaStateHolder. Tapping the item itself opens the gallery
 * activity at that item's position.
 */
package com.galvedex.android.messaging.media.presentation.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.util.NonEmptyList
import com.galvedex.android.illuminate.util.nonEmpty
import com.galvedex.android.messaging.media.model.MediaSelectionKey
import com.galvedex.android.messaging.media.model.SelectedMediaItem
import com.galvedex.android.messaging.media.presentation.ui.gallery.MediaPreviewGalleryActivity
import com.galvedex.android.messaging.media.presentation.viewmodel.MediaSelectionViewModel
import com.galvedex.android.messaging.media.presentation.viewmodel.injectSelectionMediaViewModel
import com.galvedex.android.messaging.media.presentation.viewmodel.MediaStateHolder

@Composable
public fun MediaInputPreviewRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    key: MediaSelectionKey,
    model: MediaSelectionViewModel? = injectSelectionMediaViewModel(key)
) {
    // Without a view model the row draws nothing.
    model ?: return
    // collectAsState recomposes the row on each emission of the media stream; the result is
    // nullable, and nothing is drawn when it is null.
    val selectedFiles = model.stateHolder.mediaStream.collectAsState().value.toList().nonEmpty()
    selectedFiles?.let {
        MediaInputPreviewRowContent(
            modifier = modifier,
            media = it,
            contentPadding = contentPadding,
            mediaStateHolder = model.stateHolder
        )
    }
}

@Composable
internal fun MediaInputPreviewRowContent(
    modifier: Modifier = Modifier,
    media: NonEmptyList<SelectedMediaItem>,
    contentPadding: PaddingValues,
    mediaStateHolder: MediaStateHolder
) {
    val context = LocalContext.current
    val spacedBy = Arrangement.spacedBy(Constellation.size.spacing.tight)
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = spacedBy
    ) {
        // Keying items by item.id lets animateItem animate insertions and removals and ties each
        // item to its medium rather than its position; Compose rejects duplicate keys, so ids must
        // be unique within the list.
        itemsIndexed(media, key = { _, item -> item.id }) { index, file ->
            MediaPreviewRowItem(
                modifier = Modifier.animateItem(),
                medium = file,
                onDeselectClick = { removeMedia(mediaStateHolder, file) },
                onClick = { openMedia(context, media, index) },
            )
        }
    }
}

/**
 * Takes [file] out of the selection of the message being written.
 */
private fun removeMedia(mediaStateHolder: MediaStateHolder, file: SelectedMediaItem) {
    mediaStateHolder.onMediaDeselected(file)
}

/**
 * Opens the selected media in the gallery, at the tapped item.
 */
private fun openMedia(context: Context, media: NonEmptyList<SelectedMediaItem>, index: Int) {
    // The gallery gets the whole list shown in the row plus the tapped position, so with three
    // items, tapping the second opens it at index 1.
    context.startActivity(
        MediaPreviewGalleryActivity.createIntentFromCompositionField(context, media, index)
    )
}
