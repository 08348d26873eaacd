/*
 * Picks one of three outcomes from the loading state in the view data: an invisible full-screen
 * touch blocker while shimmering, a full-screen loading animation, or an immediate call to
 * onComplete. A remembered flag latches the animation branch, so once the animation has been
 * composed it stays on screen across recompositions until this composable leaves composition.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens.LoadingSequenceAnimation
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun SimplifiedCoreLoadingView(
    data: BuyingPowerDetailsViewData,
    onComplete: () -> Unit = {},
) {
    // Once the loading sequence has started, keep showing it even if the loading state changes.
    val triggerLoadingSequenceOnce = remember { mutableStateOf(false) }

    // This branch never calls onComplete.
    if (data.onLoadingState == BuyingPowerLoadingState.SHIMMER) {
        // While ShimmerView animates, overlay an invisible clickable Box to block
        // interactions on the ShimmerView.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .clickable(onClick = { }),
        )
    } else if (data.onLoadingState == BuyingPowerLoadingState.LOADING_VIEW_SIMPLIFIED_CORE || triggerLoadingSequenceOnce.value) {
        // Setting the flag here means later recompositions enter this branch even after
        // onLoadingState changes, so the else branch cannot run while the animation is showing.
        triggerLoadingSequenceOnce.value = true
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Constellation.color.bg.neutral)
                    .clickable(onClick = { }),
        ) {
            // In this branch, onComplete is passed on and fires only when the animation reports
            // completion.
            LoadingSequenceAnimation(
                modifier = Modifier.fillMaxSize(),
                onAnimationComplete = onComplete,
            )
        }
    } else {
        // This runs during composition, so onComplete is called on each recomposition that reaches
        // this branch.
        onComplete()
    }
}
