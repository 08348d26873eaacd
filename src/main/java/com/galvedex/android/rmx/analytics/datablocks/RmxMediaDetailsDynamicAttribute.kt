package com.galvedex.android.rmx.analytics.datablocks

/**
 * The one media item an RMX media event is about: a photo, a 3D-tour pano, a floor of the floor
 * plan or a room.
 */
sealed class RmxMediaDetailsDynamicAttribute {
    data class Photo(val photoId: String?) : RmxMediaDetailsDynamicAttribute()

    data class Pano(val panoId: String?) : RmxMediaDetailsDynamicAttribute()

    data class Floor(
        val floorId: String?,
        val floorIndex: Int?,
        val floorName: String?,
    ) : RmxMediaDetailsDynamicAttribute()

    data class Room(val roomName: String?) : RmxMediaDetailsDynamicAttribute()
}
