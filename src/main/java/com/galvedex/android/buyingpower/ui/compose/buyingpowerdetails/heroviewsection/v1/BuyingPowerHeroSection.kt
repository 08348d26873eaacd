/*
 * Renders the buying power hero inside a flat elevated card and reports, through an optional
 * callback, where the section sits after each layout pass. The height measured in the layout
 * callback is stored in state and read back during composition to derive a 15% margin, and that
 * margin keys the remembered callback. A flag picks the refreshed or the legacy header, and only
 * the legacy one receives the tooltip callback and isBuyingPower15.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.v1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent

import com.galvedex.android.buyingpower.data.BuyingPowerDetailsHero
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh.BuyingPowerHeroViewHeaderConstellationM3
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard

/**
 * Shows hero view.
 * @param modifier Modifier for the section.
 * @param hero Hero data.
 * @param state Loading state.
 * @param onTooltipClick Callback when a purchasing power amount tooltip is clicked.
 */
@Composable
public fun BuyingPowerHeroSection(
    modifier: Modifier = Modifier,
    hero: BuyingPowerDetailsHero?,
    buyingPowerLoadingState: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
    isConstellation: Boolean,
    isEnabled: Boolean,
    onIsExpanded: ((isVisible: Boolean) -> Unit)? = null,
    onTooltipClick: (BuyingPowerTooltip) -> Unit,
) {
    // Report whether the section has moved more than 15% of its height out of bounds
    val heightState = remember { mutableFloatStateOf(0f) }
    // The margin is 15% of the last measured height, so 400px gives 60px. It stays 0 until the
    // first layout reports a size.
    val visibleHeight = heightState.floatValue * 0.15f
    // Keyed on the margin, so a new height yields a callback that captures the updated value.
    val onGloballyPositioned: (LayoutCoordinates) -> Unit = remember(onIsExpanded, visibleHeight) {
        { coordinates: LayoutCoordinates ->
            val heightPx = coordinates.size.height.toFloat()
            // This buyingPowerLoadingState is read during composition, so writing a changed height triggers
            // recomposition.
            heightState.floatValue = heightPx

            // Uses the parent's y offset inside its own parent, and falls back to 0 when there is
            // no parent.
            val top = coordinates.parentLayoutCoordinates?.positionInParent()?.y ?: 0f
            // True when that top passes the margin in either direction. With a root (viewport)
            // height of 800 and margin 60, a top of -61 or 861 gives true, and -50 gives false.
            val isVisible = top + visibleHeight < 0 || top - visibleHeight > coordinates.findRootCoordinates().size.height
            onIsExpanded?.invoke(isVisible)
        }
    }

    ElevatedNeutralCard(
        shape = RectangleShape,
        modifier = modifier.onGloballyPositioned(onGloballyPositioned),
    ) {
        if (isEnabled) {
            BuyingPowerHeroViewHeaderConstellationM3(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Constellation.color.bg.neutral)
                    .padding(Constellation.size.spacing.tight),
                hero = hero,
                state = buyingPowerLoadingState,
            )
        } else {
            BuyingPowerHeroViewHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ConstellationTheme.dimen.spacingSmall),
                hero = hero,
                isBuyingPower15 = isConstellation,
                state = buyingPowerLoadingState,
                onTooltipClick = remember(onTooltipClick) {
                    { tooltip ->
                        onTooltipClick(tooltip)
                    }
                },
            )
        }
    }
}
