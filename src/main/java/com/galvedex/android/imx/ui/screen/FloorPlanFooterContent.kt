/*
 * Chooses the floor-plan footer layout as a composable function object that takes an
 * AnimatedVisibilityScope. The portrait flag, fixed at construction, selects FloorPlanFooter or
 * FloorPlanFooterLandscape, and both get the same state and event callback. Only the landscape
 * branch gets a disclaimer click handler, which is given the caller's MutableState.
 */
package com.galvedex.android.imx.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.FloorPlanScreenState

/**
 * Footer content provider for the FloorPlan viewer.
 */
internal class FloorPlanFooterContent(
    private val usePortraitFooter: Boolean,
    private val floorPlanScreenState: FloorPlanScreenState,
    private val onInternalImxEvent: (InternalImxEvent) -> Unit,
    private val showDisclaimerSheet: androidx.compose.runtime.MutableState<Boolean>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    init {
        // This runs on every construction, so each new footer instance reports to ReaperInternal.
        ReaperInternal.logMethodEntry(-8779659588919106586)
    }

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        if (usePortraitFooter) {
            FloorPlanFooter(
                state = floorPlanScreenState,
                onInternalImxEvent = onInternalImxEvent,
            )
        } else {
            FloorPlanFooterLandscape(
                floorPlanScreenState = floorPlanScreenState,
                onInternalImxEvent = onInternalImxEvent,
                onClickDisclaimerInfo = remember(onInternalImxEvent, showDisclaimerSheet) {
                    // remember keeps one DisclaimerSheetOpener across recompositions and builds a
                    // new one only when the callback or the state object changes.
                    DisclaimerSheetOpener(onInternalImxEvent, showDisclaimerSheet)
                },
            )
        }
    }
}
