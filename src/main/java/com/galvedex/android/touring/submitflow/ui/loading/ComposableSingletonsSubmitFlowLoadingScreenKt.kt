/*
 * Holds the composable content lambdas for the submit-flow loading screen as fields of one object,
 * so each is created once and reused. The first fills the available space and stacks the toolbar
 * above a shimmer in lightbox placement. The second draws only a shimmer in inline hub-and-spoke
 * placement, with no toolbar.
 */
package com.galvedex.android.touring.submitflow.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowToolbar

// region - SINGLETONS

object ComposableSingletonsSubmitFlowLoadingScreenKt {
    /**
     * Runs once, when the object is first initialized, and logs a Reaper entry with a fixed id.
     */
    init{ ReaperInternal.logMethodEntry(-3844507396699745753) }

    // region - LAMBDAS 1

    internal val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Top and Start arrangement keeps the content pinned to the top-left of the full-size
            // Box instead of centred.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Emitted before the shimmer, so the Column places the toolbar above it.
                SubmitFlowToolbar()
                SubmitFlowLoadingShimmer(placement = TourFormPlacement.LIGHTBOX)
            }
        }
    }

    // endregion

    // region - LAMBDAS 2

    private val lambda2: @Composable () -> Unit = {
        SubmitFlowLoadingShimmer(placement = TourFormPlacement.INLINE_HUB_AND_SPOKE)
    }

    // endregion
}

// endregion
