/*
 * Renders a non-empty list of message media by handing every argument unchanged to the media
 * attachment presenter held by an injected view model.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.util.NonEmptyList
import com.galvedex.android.messaging.impl.ui.NavigationInjectorViewModel
import com.galvedex.android.messaging.media.model.MessageMediaItem
import tangle.viewmodel.compose.tangleViewModel

/**
 * The view model defaults to tangleViewModel(), but callers may pass their own instance.
 */
@Composable
fun MessagingMediaAttachmentNavigationComponent(
    modifier: Modifier = Modifier,
    media: NonEmptyList<MessageMediaItem>,
    onErrorClick: () -> Unit,
    enabled: Boolean,
    model: NavigationInjectorViewModel = tangleViewModel(),
) = model.mediaAttachmentPresenter.MediaAttachment(
    modifier = modifier,
    media = media,
    onErrorClick = onErrorClick,
    enabled = enabled,
)
