/*
 * Shows strategy chips and the details for the item at selectedIndex. Selection is hoisted: a chip
 * tap only reports through onStrategySelected, and the view changes only when the caller passes a
 * new selectedIndex back in. When the selected item changes, AnimatedContent fades the old details
 * out and the new ones in at the same time, each over 300 ms.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose.offerstrategies

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.offeradvisor.ui.state.OfferAdvisorState

/**
 * Main component for Offer Strategies section.
 * Composes:
 * - Horizontal strategy chips
 * - Strategy-specific details
 * (no card wrapper - just displays the content directly)
 */
@Composable
fun OfferStrategiesComponent(
    strategyItems: List<OfferAdvisorState.StrategyItem>,
    listPrice: String,
    modifier: Modifier = Modifier,
    onStrategySelected: (OfferAdvisorState.StrategyItem) -> Unit = {},
    selectedIndex: Int = 0
) {
    // The caller's modifier comes first and fillMaxWidth is appended after it. Both blocks look up
    // the item with getOrNull, so a negative or too-large index skips them. For example, index 3
    // with three items leaves the column empty instead of throwing. The chips get only the
    // selected item's type, so highlighting is matched by type.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Horizontal strategy chips, shown only when the selected index is valid
        strategyItems.getOrNull(selectedIndex)?.let { selectedStrategy ->
            OfferStrategyChips(
                strategyItems = strategyItems,
                selectedStrategy = selectedStrategy.type,
                onStrategySelected = onStrategySelected
            )
        }

        // Strategy-specific content with fade animation
        strategyItems.getOrNull(selectedIndex)?.let { selectedStrategy ->
            AnimatedContent(
                targetState = selectedStrategy,
                transitionSpec = {
                    fadeIn(animationSpec = tween(durationMillis = 300)) togetherWith
                            fadeOut(animationSpec = tween(durationMillis = 300))
                }
            ) { strategy ->
                OfferStrategyDetails(
                    strategyItem = strategy,
                    listPrice = listPrice
                )
            }
        }
    }
}
