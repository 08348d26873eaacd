/*
 * Fills its bounds with a center-cropped image loaded by Coil and softens it: blurred on API 31
 * and later, faded on older versions. The image is decorative, so it has no content description,
 * and a test tag lets UI tests find it.
 */
package com.galvedex.android.premiumlistings.ui

import android.os.Build

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest

/**
 * Blurred image background.
 * Uses Coil to load the image and applies blur via Modifier.
 */
@Composable
fun BlurredImageBackground(
    url: String?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .build(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .fillMaxSize()
            .versionProtectedBlur(radius = VIDEO_BACKGROUND_BLUR_RADIUS)
            .testTag("BLURRED_IMAGE_BACKGROUND_TEST_TAG"),
    )
}

/** Blurs on API 31+; older versions only get a reduced alpha instead. */
private fun Modifier.versionProtectedBlur(
    radius: Dp,
    edgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle,
    alpha: Float = 0.3f,
): Modifier {
    // VERSION_CODES.S is API 31. On API 30, for example, the image is drawn unblurred at the
    // default 30% opacity.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        return this.alpha(alpha)
    }
    // Using the same radius on both axes gives an even blur, and Rectangle keeps the blur inside
    // the bounds.
    return this.blur(radius, radius, edgeTreatment)
}

/**
 * Applied on both axes, and only from API 31 up.
 */
private val VIDEO_BACKGROUND_BLUR_RADIUS = 12.dp
