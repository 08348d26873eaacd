/*
 * Keeps composable lambdas used around PhotoScreen as properties of one object, so each is created
 * once, when the object initializes, and then shared. They cover a pager indicator fixed at page 1
 * of 2, an attribution label, and its text styled with Constellation tokens. They also include two
 * PhotoScreen renderings from PREVIEW_DEFAULT_STATE that differ only in zoomState.
 */
package com.galvedex.android.imx.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.zoomable.ZoomState

/**
 * Composable lambdas used by PhotoScreen and its previews.
 */
object ComposableSingletonsPhotoScreen {
    init {
        ReaperInternal.logMethodEntry(2027624871329573901)
    }
    /**
     * The page values are hard-coded, so this indicator shows the same position whichever photo is
     * on screen.
     */
    val pagerIndicatorLambda: @Composable () -> Unit = @Composable {
        com.galvedex.android.imx.ui.screen.PhotoPagerIndicator(
            currentPage = 1,
            totalPages = 2
        )
    }
    /**
     * The AnimatedVisibilityScope receiver lets this lambda be passed where AnimatedVisibility
     * expects its content.
     */
    val sourcedByZillowLambda: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        com.galvedex.android.imx.ui.screen.SourcedByZillow()
    }
    val sourcedByZillowTextLambda: @Composable () -> Unit = @Composable {
        // The string is looked up during composition, so the text follows the current resource
        // configuration.
        val sourcedByZillowText = stringResource(R.string.nimx_photo_screen_sourced_by_zillow)
        Text(
            text = sourcedByZillowText,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.bodyXS
        )
    }
    val photoScreenDefaultLambda: @Composable () -> Unit = @Composable {
        com.galvedex.android.imx.ui.screen.PhotoScreen(
            photoScreenState = PREVIEW_DEFAULT_STATE,
            headerTopPadding = 0.dp,
            onInternalImxEvent = { }
        )
    }
    val photoScreenZoomedLambda: @Composable () -> Unit = @Composable {
        com.galvedex.android.imx.ui.screen.PhotoScreen(
            photoScreenState = PREVIEW_DEFAULT_STATE.copy(
            zoomState = ZoomState.Zoomed(true)
        ),
            headerTopPadding = 0.dp,
            onInternalImxEvent = { }
        )
    }
}
