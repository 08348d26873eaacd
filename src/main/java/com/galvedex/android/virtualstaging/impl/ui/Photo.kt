/*
 * Shows a photo from a URL in a fixed-ratio frame, or a placeholder with a photo icon when there
 * is no URL. An optional overlay is drawn over the photo, but only once the image has loaded
 * successfully. The loading state is tracked in a saveable flag that the image loader's state
 * callback updates.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled

@Composable
internal fun Photo(
    url: String?,
    modifier: Modifier = Modifier,
    withAnimations: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    // The URL goes into the tag, so a null URL yields a tag ending in "null".
    Box(
        modifier = modifier.testTag(
            "VSX_PHOTO_ $url"
        ),
        contentAlignment = Alignment.TopStart
    ) {
        if (!url.isNullOrBlank()) {
            // The flag starts false, so the overlay stays hidden until the first successful load.
            var isImageLoaded by rememberSaveable { mutableStateOf(false) }

            // Crossfade is used only when the caller asks for it and the device's animation
            // setting allows it.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(withAnimations && LocalContext.current.areAnimationsEnabled())
                .build()
            // An aspect ratio of 1.36 is width over height, so a 340 dp wide photo is 250 dp tall
            // and is cropped to fill that frame.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = modifier
                    .aspectRatio(1.36f)
                    .testTag("STAGING_PHOTO_TEST_TAG"),
                // The overlay content is only shown while the image is successfully loaded
                onState = { isImageLoaded = it is AsyncImagePainter.State.Success }
            )
            // Any non-Success state, such as loading or error, sets the flag back to false and
            // hides the overlay again.
            if (isImageLoaded) {
                content()
            }
        } else {
            // A blank URL such as "  " also lands here, and the placeholder keeps the same 1.36
            // ratio as the photo.
            Box(
                modifier = modifier
                    .background(Constellation.color.bg.impactSoftest)
                    .aspectRatio(1.36f)
                    .testTag("PHOTO_PLACEHOLDER_TEST_TAG"),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon is centred inside the placeholder.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cn_photos_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(Constellation.size.dimension.icon.md)
                        .align(Alignment.Center),
                    tint = Constellation.color.icon.onHero.neutral
                )
            }
        }
    }
}
