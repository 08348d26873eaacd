/*
 * Holds one composable that loads an image from the string it receives, decodes SVG and
 * crossfades, and exposes it through an internal getter. It fits the inline-image placeholder,
 * whose alternate text holds the image destination.
 */
package com.galvedex.android.markdown.renderer.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder

@Suppress("unused")
internal object ComposableSingletonsMarkdownTextKt {
    /**
     * LocalContext.current requires this to run inside composition.
     */
    private var lambda_1725022880: @Composable (String) -> Unit = { alternateText: String ->
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(alternateText)
                .decoderFactory(SvgDecoder.Factory())
                .crossfade(true)
                .build(),
            contentDescription = "",
        )
    }

    /**
     * JvmName fixes the JVM method name that Java callers see.
     */
    @JvmName("getLambda\$_1725022880\$markdown_renderer_release")
    internal fun getLambda1725022880(): @Composable (String) -> Unit = lambda_1725022880
}
