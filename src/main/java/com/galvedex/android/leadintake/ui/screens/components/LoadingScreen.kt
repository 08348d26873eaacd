package com.galvedex.android.leadintake.ui.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateLoadingSpinner

/**
 * Shows the loading spinner over [modifier]'s area while [isLoading], and [content] otherwise.
 */
@Composable
fun LoadingScreen(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    if (isLoading) {
        ZgIlluminateLoadingSpinner(modifier = modifier)
    } else {
        content()
    }
}
