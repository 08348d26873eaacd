/*
 * Shows a bottom sheet for a failed media upload by handing off to the presenter from an injected
 * view model, and turns its resend and delete choices into MessageErrorAction values for the
 * caller.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.impl.data.MessageUploadKey
import com.galvedex.android.messaging.impl.ui.NavigationInjectorViewModel
import com.galvedex.android.messaging.impl.ui.components.conversation.MessageErrorAction
import com.galvedex.android.messaging.media.model.MessageMediaItem
import tangle.viewmodel.compose.tangleViewModel

/**
 * Resend and delete both report their action for key.messageId first and then call
 * onDismissRequest, so the sheet closes after either choice. A plain dismissal reports no action.
 */
@Composable
fun MessagingMediaUploadErrorNavigationComponent(
    modifier: Modifier = Modifier,
    key: MessageUploadKey,
    media: List<MessageMediaItem>,
    enabled: Boolean,
    onMessageErrorAction: (MessageErrorAction) -> Unit,
    onDismissRequest: () -> Unit,
    model: NavigationInjectorViewModel = tangleViewModel(),
) = model.mediaAttachmentPresenter.MediaUploadErrorBottomSheet(
    modifier = modifier,
    key = key,
    media = media,
    enabled = enabled,
    onResend = { onMessageErrorAction(MessageErrorAction.Resend(key.messageId)); onDismissRequest() },
    onDelete = { onMessageErrorAction(MessageErrorAction.Delete(key.messageId)); onDismissRequest() },
    onDismissRequest = onDismissRequest,
)
