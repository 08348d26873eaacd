/*
 * Turns the filter's commute settings into the commute part of a property search request. It is
 * contributed into the app-scope multibinding of GetFilterInput implementations. When the filter's
 * commute parameters do not pass validation it gives null, which adds no commute constraint.
 * Otherwise it fills any missing commute field with a fixed default.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.CommuteFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.LatLonFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay
import javax.inject.Inject

@StabilityInferred(parameters = 1)
@ContributesMultibinding(
    scope = AppScope::class,
)
class GetCommuteFilterInput @Inject constructor() : GetFilterInput {
    override fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput? {
        if (filter.hasValidCommuteFilterParams(false)) {
            // With no commute location or geo point, the search point falls back to latitude 0.0
            // and longitude 0.0.
            val commuteZGeoPoint = filter.commuteLocation?.zGeoPoint?.toSearchAssistanceInputLocation() ?: LatLonFilterInput(0.0, 0.0)
            // Other missing fields get defaults: a null max commute time becomes 0, a null travel
            // mode becomes DRIVING, and a null time of day becomes NOW.
            return PropertySearchFilterInput(
                commute = Optional.present(
                    CommuteFilterInput(
                        latLonFilterInput = commuteZGeoPoint,
                        maxCommuteTime = filter.maxCommuteTime ?: 0,
                        commuteMode = filter.commuteTravelMode?.toSearchRefinementCommuteMode()
                            ?: CommuteMode.DRIVING,
                        timeOfDay = filter.commuteTimeOfDay?.toSearchRefinementCommuteTimeOfDay() ?: TimeOfDay.NOW,
                    ),
                ),
            )
        }
        return null
    }
}
