/*
 * Shows an agent's photo inside a large avatar, loading it from a URL with Coil and showing a
 * generic user icon while it loads or if it fails. A saved flag records the first successful load
 * so the image fills the avatar from then on. Load failures are passed to the caller's onError
 * callback.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar

@Composable
fun AgentShoppingPhoto(
    photoUrl: String? = null,
    contentDescription: String? = null,
    onError: () -> Unit = {},
) {
    // Saved across recreation, so a restored screen applies the fill modifier straight away. Once
    // true, nothing here sets it back to false.
    val isLoaded = rememberSaveable { mutableStateOf(false) }
    ImageAvatar(
        AvatarSize.L,
        {
            // Before success the image is left unsized, so the placeholder icon keeps its own icon
            // size instead of stretching.
            val modifier = if (isLoaded.value) Modifier.fillMaxSize() else Modifier
            val onSuccess = remember(isLoaded) { { _: AsyncImagePainter.State.Success -> isLoaded.value = true } }
            // Keyed on onError, so a new callback from the caller replaces the cached lambda.
            val onImageError = remember(onError) { { _: AsyncImagePainter.State.Error -> onError() } }
            SubcomposeAsyncImage(
                model = photoUrl,
                contentDescription = contentDescription,
                modifier = modifier,
                loading = { AgentShoppingImagePlaceholder(contentDescription) },
                error = { AgentShoppingImagePlaceholder(contentDescription) },
                onSuccess = onSuccess,
                onError = onImageError,
                contentScale = ContentScale.Crop,
            )
        },
        Modifier.testTag("AgentShoppingPhoto"),
    )
}

@Composable
private fun AgentShoppingImagePlaceholder(contentDescription: String? = null) {
    // Used for both the loading and the error state.
    Icon(
        painter = painterResource(R.drawable.ic_cn_user_filled),
        contentDescription = contentDescription,
        modifier = Modifier.size(Constellation.size.dimension.icon.lg),
        tint = Constellation.color.icon.subtle,
    )
}
