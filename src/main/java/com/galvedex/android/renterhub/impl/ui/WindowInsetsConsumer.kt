/*
 * Wraps content in a top-start Box. For the RENTALS app, the Box first marks system-bar insets as
 * consumed, so inset-aware modifiers further down do not pad for them again. For any other app,
 * the caller's modifier passes through unchanged.
 */
package com.galvedex.android.renterhub.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.info.App

/**
 * The opt-in is needed because navigationBarsIgnoringVisibility is an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WindowInsetsConsumer(
    app: App,
    showBottomBar: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The bottom-bar case is checked first. With a bottom bar, only the navigation-bar height is
    // consumed, even while that bar is hidden. Without one, all system bars are consumed.
    val finalModifier = if (app == App.RENTALS && showBottomBar) {
        modifier.consumeWindowInsets(WindowInsets.navigationBarsIgnoringVisibility)
    } else if (app == App.RENTALS) {
        modifier.consumeWindowInsets(WindowInsets.systemBars)
    } else {
        modifier
    }
    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
