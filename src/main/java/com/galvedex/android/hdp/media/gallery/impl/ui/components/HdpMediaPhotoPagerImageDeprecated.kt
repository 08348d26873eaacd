package com.galvedex.android.hdp.media.gallery.impl.ui.components

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.galvedex.android.compose.common.CenteredLoadingIndicator

// Loading slot content shown while a pager photo is being fetched.
internal val lambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = { _ ->
    CenteredLoadingIndicator()
    Unit
}
