/*
 * Holds a required list of rooms, each with a required id, name, showcase flag and photo strings,
 * plus optional floor, floor-map, pano and room-type values.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcaseRoomsFragment(
  val roomsV2: List<RoomsV2>,
) : Executable.Data {
  data class RoomsV2(
    val floorId: String?,
    val floorMapRoomId: String?,
    val id: String,
    val isShowcased: Boolean,
    val name: String,
    val panoId: String?,
    val photos: List<String>,
    val vsaiRoomType: String?,
  )
}
