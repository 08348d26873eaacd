/*
 * Immutable holder for the commute filter: the chosen location and its geo point, the selected
 * travel mode, time of day and maximum travel time as indices, the list of locations to pick from,
 * and an optional error message. All seven fields, including the private geo point, take part in
 * equality, hashing and toString.
 */
package com.galvedex.android.home.search.filter.common.state

import androidx.compose.runtime.Immutable
import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.util.ZGeoPoint

@Immutable
class CommuteFilterState(
    val commuteLocation: CommuteLocation? = null,
    private val commuteLocationZGeoPoint: ZGeoPoint? = null,
    val travelModeIndex: Int = 0,
    val timeOfDayIndex: Int = 0,
    val maxTravelTimeIndex: Int = 0,
    val commuteLocations: List<CommuteLocation> = emptyList(),
    val error: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommuteFilterState) return false

        if (commuteLocation != other.commuteLocation) return false
        if (commuteLocationZGeoPoint != other.commuteLocationZGeoPoint) return false
        if (travelModeIndex != other.travelModeIndex) return false
        if (timeOfDayIndex != other.timeOfDayIndex) return false
        if (maxTravelTimeIndex != other.maxTravelTimeIndex) return false
        // List equality is element by element and order-sensitive, so the same locations in a
        // different order make the states unequal.
        if (commuteLocations != other.commuteLocations) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = commuteLocation?.hashCode() ?: 0
        result = 31 * result + (commuteLocationZGeoPoint?.hashCode() ?: 0)
        result = 31 * result + travelModeIndex.hashCode()
        result = 31 * result + timeOfDayIndex.hashCode()
        result = 31 * result + maxTravelTimeIndex.hashCode()
        result = 31 * result + commuteLocations.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommuteFilterState(" +
            "commuteLocation=$commuteLocation, " +
            "commuteLocationZGeoPoint=$commuteLocationZGeoPoint, " +
            "travelModeIndex=$travelModeIndex, " +
            "timeOfDayIndex=$timeOfDayIndex, " +
            "maxTravelTimeIndex=$maxTravelTimeIndex, " +
            "commuteLocations=$commuteLocations, " +
            "error=$error" +
            ")"
    }
}
