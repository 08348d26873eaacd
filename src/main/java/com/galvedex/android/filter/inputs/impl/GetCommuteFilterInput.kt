/*
 * Turns the commute part of a home search filter into a search input holding one commute
 * criterion, or null when hasValidCommuteFilterParams(true) fails. The class is contributed to the
 * app-scope set of single-input getters that GetSearchFilterInputsImpl runs. Every field missing
 * from the filter is given a default, so the criterion is always complete.
 */
package com.galvedex.android.filter.inputs.impl

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.input.usecase.toSearchAssistanceInputLocation
import com.galvedex.android.home.search.refinement.input.usecase.toSearchRefinementCommuteMode
import com.galvedex.android.home.search.refinement.input.usecase.toSearchRefinementCommuteTimeOfDay
import com.galvedex.android.webservices.queries.zggraph.type.CommuteFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.LatLonFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class GetCommuteFilterInput @Inject constructor() : GetSearchFilterInput {
    override fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput? {
        return if (filter.hasValidCommuteFilterParams(true)) {
            // Optional.present keeps a null address as an explicit null rather than leaving the
            // field absent from the request.
            val address = Optional.present(filter.commuteLocation?.address)
            val polygon = Optional.present(filter.commutePolygon)
            // With no geo point, the location falls back to latitude 0.0, longitude 0.0.
            val point = filter.commuteLocation?.zGeoPoint?.let {
                it.toSearchAssistanceInputLocation()
            } ?: LatLonFilterInput(0.0, 0.0)
            val maxCommute = filter.maxCommuteTime ?: 0
            // An unset mode defaults to DRIVING and an unset time to NOW, and an unset max time
            // becomes 0.
            val travelMode: CommuteMode =
                filter.commuteTravelMode?.toSearchRefinementCommuteMode() ?: CommuteMode.DRIVING
            val timeOfDay: TimeOfDay =
                filter.commuteTimeOfDay?.toSearchRefinementCommuteTimeOfDay()
                    ?: TimeOfDay.NOW
            PropertySearchFilterInput(
                commute = Optional.present(
                    CommuteFilterInput(
                        maxCommuteTime = maxCommute,
                        latLonFilterInput = point,
                        maxCommutePolygon = polygon,
                        address = address,
                        commuteMode = travelMode,
                        timeOfDay = timeOfDay
                    )
                )
            )
        } else {
            null
        }
    }
}
