package com.galvedex.android.multicommute.data

import com.galvedex.android.multicommute.data.model.DestinationLabel
import com.galvedex.android.multicommute.data.model.TimeOfDay
import com.galvedex.android.multicommute.data.model.TravelMode

/**
 * A place the user goes to regularly, with how and when they travel there. customLabel is set only
 * for DestinationLabel.CUSTOM. id is 0 until the destination is stored.
 */
data class CommuteDestination(
    val id: Long = 0,
    val label: DestinationLabel,
    val customLabel: String?,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val travelMode: TravelMode,
    val preferredTravelTimeMinutes: Int,
    val timeOfDay: TimeOfDay,
)
