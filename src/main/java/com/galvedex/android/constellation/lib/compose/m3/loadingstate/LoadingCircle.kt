package com.galvedex.android.constellation.lib.compose.m3.loadingstate

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Circular skeleton placeholder, e.g. for an avatar while content loads. The caller sets its size
 * through [modifier]; the fill comes from [loadingColorType].
 */
@Composable
fun LoadingCircle(
    modifier: Modifier = Modifier,
    loadingColorType: LoadingStateColorType = LoadingStateColorType.Softest,
) {
    LoadingRectangle(
        shape = CircleShape,
        color = getLoadingStateBackgroundColor(loadingColorType),
        modifier = modifier,
    )
}
