/*
 * Each implementation supplies three composables. The two SearchResultsPagePropertyCard overloads
 * are told apart by their state type, map or list.
 */
package com.galvedex.android.propertycard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Property card entry points: the map pager card, the list card and the compare-homes card.
 */
interface PropertyCard {

    /**
     * The map card is identified by its state alone and takes no index.
     */
    @Composable
    fun SearchResultsPagePropertyCard(
        cardState: HomesMapPropertyCardState,
        eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
        modifier: Modifier,
    )

    /**
     * The list card's index is its position, the value its events carry as cardIndex.
     */
    @Composable
    fun SearchResultsPagePropertyCard(
        state: HomesListPropertyCardState,
        index: Int,
        handleHomesListUiEvent: (PropertyCardCollectionUiEvent) -> Unit,
        modifier: Modifier,
    )

    /**
     * The compare card reports CompareHomesUiEvent instead of collection events.
     */
    @Composable
    fun CompareHomesPropertyCard(
        index: Int,
        state: HomesListPropertyCardState,
        eventHandler: (CompareHomesUiEvent) -> Unit,
        modifier: Modifier,
    )
}
