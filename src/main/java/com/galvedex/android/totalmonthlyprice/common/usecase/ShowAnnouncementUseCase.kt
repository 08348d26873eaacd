package com.galvedex.android.totalmonthlyprice.common.usecase

import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import javax.inject.Inject

/**
 * Use case to determine if we should show a new feature announcement to users. This is shown if:
 * - User is viewing rentals
 * - TMP feature is enabled
 * - The current zoom level is valid
 * - The search results contain a home in one of the feature's enabled states
 */
class ShowAnnouncementUseCase @Inject constructor(
    private val homeUpdateManagerInterface: HomeUpdateManagerInterface,
    private val searchFilterManagerInterface: SearchFilterManagerInterface,
    private val getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase
) {
    /**
     * Reads the feature once per call, so the flag and the enabled states are checked against the
     * same result.
     */
    suspend operator fun invoke(): Boolean {
        val tmpFeature = getTotalMonthlyPriceFeatureUseCase()
        val validStates = tmpFeature.enabledStates
        // The conditions short-circuit in order. The search-item scan runs only after the rental
        // filter, the feature flag, the zoom check and a non-null set of enabled states have all
        // passed.
        return searchFilterManagerInterface.filter.isIncludeOnlyRental &&
            tmpFeature.isEnabled &&
            !homeUpdateManagerInterface.isInvalidZoom(searchFilterManagerInterface.filter.zoomLevel) &&
            validStates != null &&
            searchContainsTmpEnabledState(states = validStates)
    }

    private fun searchContainsTmpEnabledState(states: Set<String>): Boolean {
        // Null mappable items give false, as does an empty set of states.
        return homeUpdateManagerInterface.mappableItems?.any { homeListItem ->
            states.contains(homeListItem.stateCode)
        } ?: false
    }
}
