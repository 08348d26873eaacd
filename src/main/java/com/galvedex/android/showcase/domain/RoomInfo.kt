package com.galvedex.android.showcase.domain

/**
 * One room of a showcase listing: its id and name, its floor (no floor id marks an exterior
 * room), its id on the floor plan map, its photos, its pano and the room type staging uses.
 */
data class RoomInfo(
    val roomId: String,
    val name: String,
    val floor: FloorInfo?,
    val floorId: String?,
    val floorMapRoomId: String?,
    val photos: List<ShowcaseMediaInfo>,
    val pano: PanoInfo?,
    val vsaiRoomType: String?,
)
