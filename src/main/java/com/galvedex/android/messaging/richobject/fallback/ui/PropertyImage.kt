/*
 * Shows a remote image cropped to the bounds set by the modifier, or a muted photo icon on a soft
 * background when there is no usable URL or the load fails. One remembered boolean picks the
 * branch: it starts true for a null or blank URL, and the loader's error callback sets it to true,
 * which recomposes into the placeholder.
 */
package com.galvedex.android.messaging.richobject.fallback.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.illuminate.common.ui.compose.IconComponent

@Composable
internal fun PropertyImage(
    modifier: Modifier = Modifier,
    url: String?,
) {
    val context = LocalContext.current
    // Keyed on url, so a new URL resets the flag and loading is tried again; for example, url = "
    // " starts true and never builds a request.
    val isImageSizeRatioResolved = remember(url) { mutableStateOf(url == null || url.isBlank()) }

    if (!isImageSizeRatioResolved.value) {
        val imageRequest =
            ImageRequest
                .Builder(context)
                .data(url)
                .crossfade(true)
                .build()
        // The caller's modifier sizes the image, and Crop fills those bounds by cutting off
        // overflow instead of letterboxing.
        AsyncImage(
            modifier = modifier,
            model = imageRequest,
            contentDescription = "",
            contentScale = ContentScale.Crop,
            onSuccess = { isImageSizeRatioResolved.value = false },
            onError = { isImageSizeRatioResolved.value = true },
        )
    } else {
        // In the placeholder the icon takes 40% of the box, so in the 116dp card image it spans
        // about 46dp.
        Box(
            modifier = modifier.background(Constellation.color.bg.softest),
            contentAlignment = Alignment.Center,
        ) {
            IconComponent(
                modifier = Modifier.fillMaxSize(0.4f),
                tint = Constellation.color.icon.muted,
                icon = ZgIlluminateIcon.PHOTOS_OUTLINE,
            )
        }
    }
}
