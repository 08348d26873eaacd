package com.galvedex.android.highresphotoui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

/**
 * Preview and image-state slot lambdas for PhotographerAttribution, held as fixed values.
 */
internal object `ComposableSingletons$PhotographerAttributionKt` {

    /**
     * Preview that leaves isExpanded at its default. The empty image URL shows the name-only case.
     */
    private val `lambda$_299516903`: @Composable () -> Unit = {
        PhotographerAttribution(
            onPhotographerClick = {},
            onExpandChanged = { },
            name = "Photographer Donphan",
            imageUrl = "",
            onImageFailedToLoad = { _ -> }
        )
    }

    /**
     * Same preview data as above, but with isExpanded forced to true so the expanded state can be
     * checked.
     */
    private val `lambda$473653920`: @Composable () -> Unit = {
        PhotographerAttribution(
            onPhotographerClick = {},
            onExpandChanged = { },
            name = "Photographer Donphan",
            imageUrl = "",
            isExpanded = true,
            onImageFailedToLoad = { _ -> }
        )
    }

    // Avatar slot shown while the photographer image is loading
    internal val `lambda$_1426925051`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        {
            ImageAvatarPlaceHolder(shouldAnimate = true)
        }

    // Avatar slot shown when the photographer image failed to load
    internal val `lambda$_288650821`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        {
            ImageAvatarPlaceHolder(shouldAnimate = false)
        }

    /**
     * Drawn once loading succeeds. Fit keeps the image's aspect ratio inside the slot. A null
     * description leaves the image unannounced.
     */
    internal val `lambda$_32020897`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        { state ->
            Image(
                painter = state.painter,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize()
            )
        }
}
