package com.galvedex.android.rentalhdp.costsummarycard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Defines the contract for a composable that builds the content for the Cost Summary Card.
 *
 * This interface allows a parent component to delegate the rendering of the card's internal
 * layout to a specialized composable.
 */
interface CostSummaryCardContentProvider {
    /**
     * Composable function that displays the cost summary card.
     * @param cardStates A list of `CostSummaryCardMapState` objects, each representing a distinct card within the content.
     * @param title The title of the card.
     * @param modifier The modifier to be applied to the content.
     * @param onLinkClick A callback invoked when a link within a card is clicked.
     */
    @Composable
    fun BuildCostSummaryCardContent(
        cardStates: List<CostSummaryCardMapState>?,
        title: String?,
        modifier: Modifier = Modifier,
        onLinkClick: (url: String, key: String?) -> Unit
    )
}
