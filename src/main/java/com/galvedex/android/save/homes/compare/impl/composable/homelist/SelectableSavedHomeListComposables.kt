package com.galvedex.android.save.homes.compare.impl.composable.homelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator

/**
 * Shared composable lambdas for the selectable saved home list.
 */
object SelectableSavedHomeListComposables {

    /* Lazy list item that fills the available space with a centered progress indicator. */
    internal val loadingIndicatorLambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // In a lazy list the scroll direction has no size limit, so fillMaxSize fills only the
            // cross axis and the indicator centers across the list's width.
            IndeterminateCircularProgressIndicator()
        }
    }
}
