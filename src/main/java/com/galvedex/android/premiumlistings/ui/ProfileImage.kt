/*
 * Renders a profile avatar by loading an image URL with Coil inside the Constellation ImageAvatar
 * frame, falling back to a tinted user icon while the image loads or when it fails. The fallback
 * icon is sized from the avatar size through getAvatarIconSize, so it scales with the frame. A
 * saved flag records the first successful load and makes the image fill its frame from then on.
 */
package com.galvedex.android.premiumlistings.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil3.compose.SubcomposeAsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar

@Composable
fun ProfileImage(
    avatarSize: AvatarSize,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    imageAccessibilityLabel: String? = null,
    onError: () -> Unit = {},
    ) {
    // Survives recomposition and saved-state restoration. It starts false, and nothing here sets
    // it back, so once any load succeeds it stays true even if imageUrl changes later.
    val hasImage = rememberSaveable() { mutableStateOf(false) }
    ImageAvatar(
        avatarSize = avatarSize,
        modifier = modifier,
        imageContent = {
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = imageAccessibilityLabel,
                modifier = if (hasImage.value) Modifier.fillMaxSize() else Modifier,
                loading = { ProfileImagePlaceholder(avatarSize, imageAccessibilityLabel) },
                error = { ProfileImagePlaceholder(avatarSize, imageAccessibilityLabel) },
                onSuccess = { hasImage.value = true },
                onError = { onError() },
                contentScale = ContentScale.Crop
            )
        }
    )
}

@Composable
private fun ProfileImagePlaceholder(
    size: AvatarSize,
    imageAccessibilityLabel: String? = null,
) {
    Icon(
        painter = painterResource(R.drawable.ic_cn_user_filled),
        contentDescription = imageAccessibilityLabel,
        modifier = Modifier.size(getAvatarIconSize(size)),
        tint = Constellation.color.icon.subtle
    )
}

@Composable
private fun getAvatarIconSize(size: AvatarSize): Dp {
    // Maps each avatar size to the icon size of the same step, so L gives icon.lg.
    return when (size) {
        AvatarSize.XS -> Constellation.size.dimension.icon.xs
        AvatarSize.S -> Constellation.size.dimension.icon.sm
        AvatarSize.M -> Constellation.size.dimension.icon.md
        AvatarSize.L -> Constellation.size.dimension.icon.lg
        AvatarSize.XL -> Constellation.size.dimension.icon.xl
        AvatarSize.XXL -> Constellation.size.dimension.icon.xxl
    }
}
