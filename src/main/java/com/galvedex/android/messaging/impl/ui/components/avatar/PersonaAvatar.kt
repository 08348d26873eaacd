/*
 * Renders a person's avatar by passing the name, photo URL, size, badge number and colors to
 * SmartAvatar, and supplying a Coil AsyncImage as its image content. The AsyncImage loads the URL
 * with a crossfade and crops it to fill the slot. If that load fails, the image calls the onError
 * callback that SmartAvatar passes into the lambda, so SmartAvatar decides what happens next.
 */
package com.galvedex.android.messaging.impl.ui.components.avatar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.compose.SmartAvatar

@Composable
fun PersonaAvatar(
    modifier: Modifier = Modifier,
    name: String,
    url: String?,
    avatarSize: AvatarSize,
    avatarAltText: String? = null,
    avatarBadge: Int? = null,
    avatarAccessibilityLabel: String? = null,
    avatarDefaultColor: Color? = Constellation.color.icon.neutral,
    avatarDefaultBackgroundColor: Color = Constellation.color.bg.softest,
    contentDescription: String = "",
    id: String? = null,
) {
    // The context is read here because ImageRequest.Builder needs an Android Context, and the
    // content lambda below builds its request from it.
    val context = LocalContext.current
    // The accessibility label takes priority over the alt text, and SmartAvatar gets null if both
    // are null. The inner image has its own contentDescription, which defaults to an empty string.
    SmartAvatar(
        modifier = modifier,
        text = name,
        photoUrl = url,
        avatarSize = avatarSize,
        toneKey = id,
        number = avatarBadge,
        contentDescription = avatarAccessibilityLabel ?: avatarAltText,
        iconColor = avatarDefaultColor,
        backgroundColor = avatarDefaultBackgroundColor,
    ) { onError ->
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = ImageRequest.Builder(context)
                .data(url)
                .crossfade(true)
                .build(),
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
            onError = { onError() }
        )
    }
}
