/*
 * Binds the property-card entry points into the app scope and forwards each one to the matching
 * top-level composable. The map card gets no index. The list and compare cards take an index,
 * which is passed first to the composables even though the interface takes it in a different
 * position.
 */
package com.galvedex.android.propertycard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyCardImpl @Inject constructor() : PropertyCard {
    @Composable
    override fun SearchResultsPagePropertyCard(
        state: HomesMapPropertyCardState,
        handleHomesListUiEvent: (PropertyCardCollectionUiEvent) -> Unit,
        modifier: Modifier,
    ) = HomesMapPropertyCard(state, handleHomesListUiEvent, modifier)

    /**
     * Overload for list results: unlike the map overload, the interface takes state before index,
     * so the arguments are reordered when forwarded.
     */
    @Composable
    override fun SearchResultsPagePropertyCard(
        state: HomesListPropertyCardState,
        index: Int,
        handleHomesListUiEvent: (PropertyCardCollectionUiEvent) -> Unit,
        modifier: Modifier,
    ) = HomesListPropertyCard(index, state, handleHomesListUiEvent, modifier)

    /**
     * Compare cards report CompareHomesUiEvent rather than PropertyCardCollectionUiEvent, so they
     * need their own handler type.
     */
    @Composable
    override fun CompareHomesPropertyCard(
        index: Int,
        state: HomesListPropertyCardState,
        handleCompareHomesUiEvent: (CompareHomesUiEvent) -> Unit,
        modifier: Modifier,
    ) = CompareHomesListPropertyCard(index, state, handleCompareHomesUiEvent, modifier)
}
