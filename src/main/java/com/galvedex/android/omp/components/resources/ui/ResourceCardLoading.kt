/*
 * Shows a shimmering skeleton of an article resource card while its content loads. Four
 * LoadingRectangles are stacked in a Column, and each is sized from Constellation spacing and
 * dimension tokens. Each modifier chain puts padding before the shimmer and the size, so the
 * shimmer covers only the inner box, and every fraction applies to the width left inside the
 * padding.
 */
package com.galvedex.android.omp.components.resources.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

/**
 * Loading placeholder for ArticleCard: the image box with its aspect ratio and padding, then the
 * reading-time tag, the title and the button lines.
 */
@Composable
fun ResourceCardLoading() {
    Column {
        // The top and side padding is set with no bottom padding; the next rectangle's vertical
        // padding makes the gap. The height comes from aspectRatio, as width divided by 1.77, so
        // an inner width of 320 dp gives about 181 dp.
        LoadingRectangle(
            Modifier
                .padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default
                )
                .loadingShimmer()
                .fillMaxWidth()
                .aspectRatio(1.77f)
        )
        // Takes 30% of the inner width; the tight vertical padding separates it from the image
        // above and the line below.
        LoadingRectangle(
            Modifier
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tight
                )
                .loadingShimmer()
                .height(Constellation.size.dimension.obj.xxs)
                .fillMaxWidth(0.3f)
        )
        // A full-width line with no vertical padding of its own, so it sits directly under the
        // previous rectangle's bottom padding.
        LoadingRectangle(
            Modifier
                .padding(horizontal = Constellation.size.spacing.default)
                .loadingShimmer()
                .height(Constellation.size.dimension.obj.xxs)
                .fillMaxWidth()
        )
        // Padding on all four sides gives the card its default bottom margin; the line is 40% of
        // the inner width.
        LoadingRectangle(
            Modifier
                .padding(Constellation.size.spacing.default)
                .loadingShimmer()
                .height(Constellation.size.dimension.obj.xxs)
                .fillMaxWidth(0.4f)
        )
    }
}
