package com.galvedex.android.messaging.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.util.NonEmptyList
import com.galvedex.android.messaging.media.model.MediaUploadKey
import com.galvedex.android.messaging.media.model.MessageMediaItem

/**
 * The media pieces of a sent message: the attachment preview, and the sheet offered when its upload
 * failed.
 */
interface MediaAttachmentPresenter {
    @Composable
    fun MediaAttachment(
        modifier: Modifier,
        media: NonEmptyList<MessageMediaItem>,
        onErrorClick: () -> Unit,
        enabled: Boolean,
    )

    @Composable
    fun MediaUploadErrorBottomSheet(
        modifier: Modifier,
        key: MediaUploadKey,
        media: List<MessageMediaItem>,
        enabled: Boolean,
        onResend: () -> Unit,
        onDelete: () -> Unit,
        onDismissRequest: () -> Unit,
    )
}
