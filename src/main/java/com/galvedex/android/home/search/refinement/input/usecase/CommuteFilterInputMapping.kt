package com.galvedex.android.home.search.refinement.input.usecase

import com.galvedex.android.data.CommuteTimeOfDay
import com.galvedex.android.data.CommuteTravelMode
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.queries.zggraph.type.LatLonFilterInput

/**
 * The search refinement service's commute mode for the filter's travel mode.
 */
fun CommuteTravelMode.toSearchRefinementCommuteMode(): CommuteMode = when (this) {
    CommuteTravelMode.BY_CAR -> CommuteMode.DRIVING
    CommuteTravelMode.BY_TRANSIT -> CommuteMode.TRANSIT
    CommuteTravelMode.WALKING_DISTANCE -> CommuteMode.WALKING
    CommuteTravelMode.BY_BICYCLE -> CommuteMode.BIKING
}

/**
 * The search refinement service's time of day for the filter's commute time, or null when the
 * service has no such time (it only knows NOW), so the caller's default is sent.
 */
fun CommuteTimeOfDay.toSearchRefinementCommuteTimeOfDay(): TimeOfDay? = when (this) {
    CommuteTimeOfDay.NOW -> TimeOfDay.NOW
    CommuteTimeOfDay.RUSH_HOUR, CommuteTimeOfDay.OFF_PEAK -> null
}

/**
 * The search service's point for a map point.
 */
fun ZGeoPoint.toSearchAssistanceInputLocation(): LatLonFilterInput = LatLonFilterInput(latitude, longitude)
