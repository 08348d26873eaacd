package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.heroviewsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent

import com.galvedex.android.buyingpower.data.BuyingPowerDetailsHero
import com.galvedex.android.buyingpower.resolver.BuyingPowerEvent
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Simplified hero section with tight paddings.
 *
 * @param heroOptional The hero content to display (model).
 * @param modifier Modifier for the composable.
 * @param loadingState Loading state of the hero content.
 * @param onHeroClick Optional callback invoked on each layout with whether the hero is off-screen beyond the threshold.
 * @param onEvent Callback for handling buying power events.
 * @param showHeroDetails Whether to show the call to action button.
 */
@Composable
fun SimplifiedCoreHeroViewSection(
    modifier: Modifier = Modifier,
    heroOptional: BuyingPowerDetailsHero?,
    loadingState: BuyingPowerLoadingState? = BuyingPowerLoadingState.IDLE,
    onHeroClick: ((Boolean) -> Unit)? = null,
    onEvent: (BuyingPowerEvent) -> Unit,
    showHeroDetails: Boolean = true,
) {
    val height = remember { mutableFloatStateOf(0f) }
    // Read during composition, so each new height recomposes and refreshes the threshold the
    // layout callback captures. Until the first layout, height and threshold are 0. Example:
    // height 400 gives threshold 60.
    val threshold = 0.15f * (height.floatValue) // 15% threshold to trigger

    Box(
        modifier = modifier.onGloballyPositioned {
            height.floatValue = it.size.height.toFloat()
            // Uses the parent's offset within its own parent; with no parent the top edge counts
            // as 0, so on-screen.
            val topEdge = it.parentCoordinates?.positionInParent()?.y ?: 0f
            // Compared with the root (viewport) height. Example: viewport 800 with threshold 60
            // flags bottom once the top edge passes 860.
            val isOffscreenBottom = (topEdge - threshold) > it.findRootCoordinates().size.height.toFloat()
            val isOffscreenTop = (topEdge) + threshold < 0
            val isOffscreen = isOffscreenBottom || isOffscreenTop
            // Fires on every layout pass, even when the value is unchanged.
            onHeroClick?.invoke(isOffscreen)
        },
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
    ) {
        SimplifiedCoreHeroViewSectionContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(Constellation.color.bg.neutral)
                .padding(Constellation.size.spacing.tight),
            hero = heroOptional,
            state = loadingState,
            onEvent = onEvent,
            showCTA = showHeroDetails,
        )
    }
}
