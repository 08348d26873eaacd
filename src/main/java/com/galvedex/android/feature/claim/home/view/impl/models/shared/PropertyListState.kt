package com.galvedex.android.feature.claim.home.view.impl.models.shared

import com.galvedex.android.feature.claim.home.view.impl.models.searchhometoclaim.SearchHomeToClaimPropertyCardState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The homes of the your-homes screen.
 */
sealed class PropertyListState {
    /** The user's claimed homes, with the card of their rental when they have an active one. */
    data class ClaimedHomes(
        val homes: List<MappableItem>,
        val showRentalCard: Boolean,
    ) : PropertyListState()

    /** Homes found by a location or address search, each with a claim button and a heart. */
    data class SearchHomes(
        val propertyCardState: List<SearchHomeToClaimPropertyCardState>,
    ) : PropertyListState()
}
