/*
 * Shows a profile photo loaded asynchronously with Coil, in one of two layouts chosen by
 * showBlurredBackground: either the image fills the whole box, or a blurred copy of the same URL
 * fills the box behind a smaller, circular, shadowed copy centred on it. Both layouts load the
 * photo through the private ProfilePhoto helper, which reports load errors to the caller's
 * onImageFailedToLoad. An optional badge is drawn last, so it sits above the photo in the
 * bottom-left corner.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.premiumlistings.ui.BlurredImageBackground
import com.galvedex.android.professionalprofile.profilesheet.impl.ui.TopAgentBadge

@Composable
fun ProfileSheetPhoto(
    imageUrl: String,
    showTopAgentBadge: Boolean,
    showBlurredBackground: Boolean,
    onImageFailedToLoad: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        if (showBlurredBackground) {
            BlurredImageBackground(
                url = imageUrl,
                modifier = Modifier.fillMaxSize(),
            )
            // The photo is sized to 40% of the box's maximum width and height and then made
            // square. The shadow is applied before the clip so that the circular clip does not cut
            // the shadow off.
            ProfilePhoto(
                imageUrl = imageUrl,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(0.4f)
                    .aspectRatio(1f)
                    .shadow(
                        elevation = Constellation.size.elevation.smHeavy,
                        shape = CircleShape,
                    )
                    .clip(CircleShape),
                onImageFailedToLoad = onImageFailedToLoad,
            )
        } else {
            ProfilePhoto(
                imageUrl = imageUrl,
                modifier = Modifier.fillMaxSize(),
                onImageFailedToLoad = onImageFailedToLoad,
            )
        }
        // The badge is declared after the photo so it is drawn on top of it, with padding to keep
        // it off the edge.
        if (showTopAgentBadge) {
            TopAgentBadge(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(Constellation.size.spacing.default),
            )
        }
    }
}

@Composable
private fun ProfilePhoto(
    imageUrl: String,
    onImageFailedToLoad: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The callback reacts only to the Error state and ignores Loading and Success. Crop scales the
    // image to cover the bounds and trims any overflow, so the circular variant is always fully
    // filled. The image has no content description, so accessibility services skip it.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        onState = {
            if (it is AsyncImagePainter.State.Error) {
                onImageFailedToLoad.invoke()
            }
        },
        contentScale = ContentScale.Crop,
    )
}

private val BLUR_RADIUS = 100.dp
