/*
 * Supplies the Compose UI for message media attachments, bound by Anvil as the app-scope
 * MediaAttachmentPresenter so callers get it through injection. Each method hands its arguments
 * straight to a shared composable: the inline preview for the attachment list, or the upload error
 * content inside a styled modal bottom sheet.
 */
package com.galvedex.android.messaging.media.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.illuminate.util.NonEmptyList
import com.galvedex.android.messaging.media.MediaAttachmentPresenter
import com.galvedex.android.messaging.media.model.MediaUploadKey
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.presentation.ui.MessageMediaPreview
import com.galvedex.android.messaging.media.presentation.ui.mediaerror.MediaUploadErrorBottomSheetContent
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class MediaAttachmentPresenterImpl @Inject constructor() : MediaAttachmentPresenter {
    @Composable
    override fun MediaAttachment(
        modifier: Modifier,
        media: NonEmptyList<MessageMediaItem>,
        onErrorClick: () -> Unit,
        enabled: Boolean,
    ) {
        // The NonEmptyList type guarantees the preview receives at least one item.
        MessageMediaPreview(
            modifier = modifier,
            media = media,
            enabled = enabled,
            onErrorClick = onErrorClick,
        )
    }

    @Composable
    override fun MediaUploadErrorBottomSheet(
        modifier: Modifier,
        key: MediaUploadKey,
        media: List<MessageMediaItem>,
        enabled: Boolean,
        onResend: () -> Unit,
        onDelete: () -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        // Dismissal goes to onDismissRequest. Resend and delete are handed to the content, which
        // receives enabled as isSending and media as attachments.
        StyledModalBottomSheet(
            onDismissRequest = onDismissRequest,
        ) {
            MediaUploadErrorBottomSheetContent(
                key = key,
                attachments = media,
                isSending = enabled,
                onResendMessageAction = onResend,
                onDeleteMessageAction = onDelete,
            )
        }
    }
}
