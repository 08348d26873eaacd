package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.photoId
import com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment
import com.galvedex.android.imx.model.LocalizedPhoto
import com.galvedex.android.imx.model.Room
import com.galvedex.android.imx.model.worldAngle
import com.galvedex.android.imx.model.toLocalizedPhotoPosition

/**
 * Present a model from [ImxPhotoLocFragment] in a more easily-consumable state.
 */
class ImxPhotoLocFragmentBuilder @Inject constructor() {
    /**
     * Convert an [ImxPhotoLocFragment] into a [LocalizedPhoto] list.
     *
     * @param imxPhotoLocFragment Photo localization data.
     * @param rooms Rooms available to associate with [LocalizedPhoto] items.
     * @param photoIds Photo IDs whose pixels are kept.
     * @return List of [LocalizedPhoto] items. Empty if [imxPhotoLocFragment] or underlying data are
     * null.
     */
    fun convertImxPhotoLocFragment(
        imxPhotoLocFragment: ImxPhotoLocFragment?,
        rooms: List<Room>,
        photoIds: Set<PhotoId>,
    ): List<LocalizedPhoto> =
        imxPhotoLocFragment
            ?.photoLoc
            ?.pixel
            ?.filter { pixel -> pixel.photoId.photoId in photoIds }
            ?.map { pixel ->
                LocalizedPhoto(
                    photoId = pixel.photoId.photoId,
                    viewAngle = pixel.viewAngle.worldAngle,
                    horizontalFov = pixel.horizontalFov,
                    floorId = pixel.floorId.floorId,
                    position = pixel.position.toLocalizedPhotoPosition(),
                    roomName = rooms.find { room -> pixel.photoId.photoId in room.photoIds }
                        ?.name,
                )
            }
            ?: emptyList()
}
