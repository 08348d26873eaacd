/*
 * Shows an agent's photo inside a large image avatar, loading the URL asynchronously and showing
 * the agent placeholder while it loads or after it fails. A saved flag records a successful load,
 * and failures are passed to the caller through onImageError.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.shared

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import coil3.compose.SubcomposeAsyncImage
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar

@Composable
fun AgentPhoto(
    imageUrl: String? = null,
    contentDescription: String? = null,
    onImageError: () -> Unit = { },
) {
    // Kept across recreation because it is saveable. It turns true on the first successful load
    // and only then makes the image fill the avatar; before that, the loading or error slot keeps
    // its own size.
    var isImageLoaded by rememberSaveable { mutableStateOf(false) }
    ImageAvatar(
        avatarSize = AvatarSize.L,
        modifier = Modifier.testTag("AgentShoppingPhoto"),
        imageContent = {
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = contentDescription,
            modifier = if (isImageLoaded) Modifier.fillMaxSize() else Modifier,
            loading = {
                AgentImagePlaceholder(contentDescription)
            },
            error = {
                AgentImagePlaceholder(contentDescription)
            },
            onSuccess = {
                isImageLoaded = true
            },
            onError = {
                onImageError()
            },
            contentScale = ContentScale.Crop,
        )
        },
    )
}
