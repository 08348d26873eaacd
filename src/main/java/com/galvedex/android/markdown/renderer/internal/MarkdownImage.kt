/*
 * Loads an image node's destination asynchronously with Coil and shows it inside a full-width box,
 * with SVG decoding and a crossfade on load.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder

import org.commonmark.node.Image

@Composable
internal fun MarkdownImage(modifier: Modifier = Modifier, image: Image) {
    Box(modifier = modifier.fillMaxWidth()) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image.destination)
                .decoderFactory(SvgDecoder.Factory())
                .crossfade(true)
                .build(),
            contentDescription = null
        )
    }
}
