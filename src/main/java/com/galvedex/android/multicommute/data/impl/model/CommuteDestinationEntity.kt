/*
 * Defines the Room row for a destination and converts it field by field to and from the domain
 * CommuteDestination. Both types must therefore gain or lose fields together.
 */
package com.galvedex.android.multicommute.data.impl.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.android.multicommute.data.CommuteDestination
import com.galvedex.android.multicommute.data.model.DestinationLabel
import com.galvedex.android.multicommute.data.model.TimeOfDay
import com.galvedex.android.multicommute.data.model.TravelMode

/**
 * Stored row of a commute destination. The enums are stored by name.
 */
@Entity
data class CommuteDestinationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val label: DestinationLabel,
    val customLabel: String?,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val travelMode: TravelMode,
    val preferredTravelTimeMinutes: Int,
    val timeOfDay: TimeOfDay,
)

/**
 * Copies the stored id, so destinations read back carry their row id.
 */
fun CommuteDestinationEntity.toCommuteDestination(): CommuteDestination =
    CommuteDestination(
        id = id,
        label = label,
        customLabel = customLabel,
        address = address,
        latitude = latitude,
        longitude = longitude,
        travelMode = travelMode,
        preferredTravelTimeMinutes = preferredTravelTimeMinutes,
        timeOfDay = timeOfDay,
    )

/**
 * A destination created in the form keeps the default id 0, which the insert turns into a fresh
 * autoincrement id. A non-zero id is inserted as given.
 */
fun CommuteDestination.toCommuteDestinationEntity(): CommuteDestinationEntity =
    CommuteDestinationEntity(
        id = id,
        label = label,
        customLabel = customLabel,
        address = address,
        latitude = latitude,
        longitude = longitude,
        travelMode = travelMode,
        preferredTravelTimeMinutes = preferredTravelTimeMinutes,
        timeOfDay = timeOfDay,
    )
