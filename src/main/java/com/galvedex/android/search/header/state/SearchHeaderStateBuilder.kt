package com.galvedex.android.search.header.state

import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

/**
 * Builds a [SearchHeaderState] object from state changes in a [SearchHeaderDomain] object.
 */
class SearchHeaderStateBuilder @Inject constructor() {

    fun build(domain: SearchHeaderDomain, isPortrait: Boolean): SearchHeaderState {
        // Portrait hides the header once the drawer reaches 60%; an offset of 0.59 keeps it, 0.6
        // hides it.
        val isBelowDrawerThreshold = domain.drawerOffset < 0.6f
        // Hidden and expanded sheets both hide the portrait header; any other sheet state leaves
        // the decision to the remaining checks.
        val hidingSheetStates = listOf(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_EXPANDED)
        // In landscape only draw mode and the map card pager hide the header; in portrait the
        // drawer offset and the bottom sheet state are evaluated as well.
        return SearchHeaderState(
            showSearchHeader = if (isPortrait) {
                !domain.inDrawMode && !domain.mapCardPagerVisible && isBelowDrawerThreshold &&
                    domain.bottomSheetState !in hidingSheetStates
            } else {
                !domain.inDrawMode && !domain.mapCardPagerVisible
            },
            isSatellite = domain.isSatellite
        )
    }

    companion object
}
