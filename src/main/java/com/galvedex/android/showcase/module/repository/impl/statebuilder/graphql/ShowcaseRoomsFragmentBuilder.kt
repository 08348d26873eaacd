/*
 * Builds RoomInfo items for showcased rooms only, linking each room to its floor, panorama and
 * photos from lists built earlier. Floors and panoramas are matched by id with the first match
 * taken, and a missing match leaves that field null. A room's photos are resolved from its own
 * photo ids.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.galvedex.android.showcase.domain.FloorInfo
import com.galvedex.android.showcase.domain.PanoInfo
import com.galvedex.android.showcase.domain.PhotoInfo
import com.galvedex.android.showcase.domain.RoomInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment
import javax.inject.Inject

class ShowcaseRoomsFragmentBuilder @Inject constructor() {

    @OptIn(ExperimentalStdlibApi::class)
    fun convertShowcaseRoomsFragment(
        showcaseRoomsFragment: ShowcaseRoomsFragment,
        panos: List<PanoInfo>,
        floors: List<FloorInfo>,
        photos: List<PhotoInfo>
    ) = showcaseRoomsFragment.roomsV2.filter {
        // Rooms that are not showcased are left out completely, along with their photos and
        // panorama.
        it.isShowcased
    }.map {
        val roomName = it.name
        val floorInfo = floors.firstOrNull { it1 -> it.floorId == it1.floorId }
        val photoList = getPhotoList(it.photos, photos)
        // The room's panoId is compared with the panorama's entityId, not with a field named
        // panoId.
        val pano = panos.firstOrNull { it1 -> it.panoId == it1.entityId }
        RoomInfo(
            roomId = it.id,
            name = roomName,
            floor = floorInfo,
            photos = photoList,
            pano = pano,
            floorId = it.floorId,
            floorMapRoomId = it.floorMapRoomId,
            vsaiRoomType = it.vsaiRoomType
        )
    }

    /**
     * Keeps the order of the room's photo ids, not the global display order. Ids without a
     * showcased photo are skipped, and a repeated id yields a repeated entry.
     */
    private fun getPhotoList(
        roomPhotoIds: List<String>,
        photos: List<PhotoInfo>
    ): List<ShowcaseMediaInfo> = photos
        .filter { it.isShowcased }
        .let { showcasedPhotos ->
            roomPhotoIds.mapNotNull {
                showcasedPhotos.firstOrNull { it1 -> it1.photoId == it }
            }
        }.map {
            // alt is not passed on, so room photos lose the alt text that the photo list carried.
            ShowcaseMediaInfo(
                id = it.photoId,
                url = it.media.url,
                isVsxEligible = it.media.isVsxEligible,
                vsaiRoomType = it.media.vsaiRoomType
            )
        }
}
