package com.galvedex.android.home.search.filter.common.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.CommuteTravelTime
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.CommuteFilterState
import javax.inject.Inject

/**
 * Anvil registers this class as the CommuteFilterStateBuilder binding in AppScope.
 */
@ContributesBinding(AppScope::class)
class CommuteFilterStateBuilderImpl @Inject constructor() : CommuteFilterStateBuilder {

    override fun build(
        filter: HomeSearchFilter,
        commuteLocations: List<CommuteLocation>,
        commuteFilterErrorMessage: String?,
    ): CommuteFilterState {
        // The menus list the enum entries in declaration order, so each index is the entry's
        // ordinal. An unset mode, time of day or travel time shows the first entry, which is also
        // what a reset writes (driving, now, any).
        return CommuteFilterState(
            commuteLocation = filter.commuteLocation,
            commuteLocationZGeoPoint = filter.commuteLocation?.zGeoPoint,
            travelModeIndex = filter.commuteTravelMode?.ordinal ?: 0,
            timeOfDayIndex = filter.commuteTimeOfDay?.ordinal ?: 0,
            maxTravelTimeIndex = CommuteTravelTime.fromValue(filter.maxCommuteTime)?.ordinal ?: 0,
            commuteLocations = commuteLocations,
            error = commuteFilterErrorMessage,
        )
    }
}
