/*
 * Holds dimension resource ids for each padding side and resolves them into Compose PaddingValues
 * when read inside a composition.
 */
package com.galvedex.android.hdp.framework.ui.state.media

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.R

/**
 * Omitted sides default to the library's elevation_zero dimension.
 */
data class PaddingState(
    @DimenRes private val startPaddingResId: Int = R.dimen.elevation_zero,
    @DimenRes private val topPaddingResId: Int = R.dimen.elevation_zero,
    @DimenRes private val endPaddingResId: Int = R.dimen.elevation_zero,
    @DimenRes private val bottomPaddingResId: Int = R.dimen.elevation_zero
) {
    val padding: PaddingValues
        @Composable get() {
            // The arguments are in start, top, end, bottom order, matching the positional
            // parameters of PaddingValues.
            return PaddingValues(dimensionResource(startPaddingResId),
                                 dimensionResource(topPaddingResId),
                                 dimensionResource(endPaddingResId),
                                 dimensionResource(bottomPaddingResId))
        }
}
