/*
 * Shows a team member as a large circular avatar that opens their profile link when tapped. When
 * an image URL is present, the image loads through Coil with SVG decoding and a crossfade. An
 * initials avatar sits in the same Box and is drawn on top until the load succeeds. The caller's
 * modifier applies to both avatars, so they line up.
 */
package com.galvedex.android.yourteam.impl.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.avatar.TextAvatar
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.yourteam.pub.model.YourTeamCard

@Composable
internal fun YourTeamProfileImage(
    modifier: Modifier = Modifier,
    data: YourTeamCard.Member,
    onAction: (action: ZgIlluminateHubNavAction) -> Unit
) {
    // Starts true so the initials show while loading; only the image's onSuccess sets it false, so
    // a failed load or a null URL keeps the initials.
    var showAvatarText by remember { mutableStateOf(true) }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        if (data.profileImageUrl != null) {
            ImageAvatar(avatarSize = AvatarSize.L, modifier = modifier
                .clip(CircleShape)
                .clickable {
                    // A member without a profile link still gets the click ripple, but nothing is
                    // dispatched.
                    data.profileLinkUrl?.let {
                        onAction(it)
                    }
                }, imageContent = {
                    // The initials avatar stays visible until the image has loaded successfully
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(data.profileImageUrl)
                            .decoderFactory(SvgDecoder.Factory())
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        onSuccess = { showAvatarText = false },
                        contentScale = ContentScale.Crop
                    )
                })
        }

        // This is declared after the image in the Box, so it draws over the image while loading
        // and is removed only after a successful load.
        if (showAvatarText) {
            TextAvatar(size = AvatarSize.L,
                text = data.fullName.text.getInitials(),
                modifier = modifier
                    .clip(CircleShape)
                    .clickable {
                        data.profileLinkUrl?.let {
                            onAction(it)
                        }
                    })
        }
    }
}

private fun String.getInitials(): String {
    // Takes the first character of each space-separated word, e.g. "Ada Mary Lovelace" gives
    // "AML"; doubled spaces give empty words, which mapNotNull skips, and letter case is kept as
    // written.
    return split(" ").mapNotNull { it.firstOrNull() }
        .joinToString("")
}
