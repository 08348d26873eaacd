package com.galvedex.android.rentalhdp.costsummarycard.ui

import com.galvedex.android.rentalhdp.costsummarycard.domain.CardType

/**
 * Represents the state of the cost summary card section.
 *
 * This data class holds the information for the entire section which can contain
 * multiple cost summary cards.
 *
 * @property costSummaryCardStateMap A map of [CardType] to the [CostSummaryCardState] to be displayed for it.
 * @property disclaimer An optional disclaimer text.
 * @property extraLinks A list of additional links to be displayed.
 * @property hasError Indicates if an error occurred.
 * @property currencyPrefix The currency symbol or prefix to be used for formatting purposes (e.g., "$").
 */
data class CostSummaryCardMapState (
    val costSummaryCardStateMap: Map<CardType, CostSummaryCardState>,
    val disclaimer: String?,
    val extraLinks: List<ExtraLink>,
    val hasError: Boolean,
    val currencyPrefix: String)
