/*
 * Keeps one loading slot for SubcomposeAsyncImage content: while the painter state is Loading it
 * draws CenteredLoadingIndicator and ignores the state's fields, and the same lambda instance is
 * reused on every recomposition.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.runtime.Composable

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.compose.common.CenteredLoadingIndicator

object `ComposableSingletons$PagerMediaImageKt` {
    init {
        // Logged once for class initialization and once for the instance itself
        ReaperInternal.logMethodEntry(-6067341786082944640L)
        ReaperInternal.logMethodEntry(-6067341786082944640L)
    }

    internal val `lambda$1263729235`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        CenteredLoadingIndicator()
    }
}
