package com.galvedex.android.imx.model.graphql

import javax.inject.Inject

import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.panoramaId
import com.galvedex.android.imx.photoId
import com.galvedex.android.imx.roomId
import com.galvedex.android.imx.gql.fragment.ImxRoomsFragment
import com.galvedex.android.imx.model.Room

/**
 * Present a model from [ImxRoomsFragment] in a more easily-consumable state.
 */
class ImxRoomsFragmentBuilder @Inject constructor() {
    /**
     * Convert a [ImxRoomsFragment] into a [Room] list.
     *
     * @param imxRoomsFragment Room data.
     * @param photoIds Photo IDs present in the data.
     * @return List of [Room] items. Empty if [imxRoomsFragment] or underlying data are null.
     */
    fun convertImxRoomsFragment(
        imxRoomsFragment: ImxRoomsFragment?,
        photoIds: Set<PhotoId>,
    ): List<Room> =
        imxRoomsFragment
            ?.rooms
            ?.map { mediaRoom ->
                Room(
                    id = mediaRoom.id.roomId,
                    floorId = mediaRoom.floorId.floorId,
                    name = mediaRoom.name,
                    photoIds = mediaRoom.photoIds.map { it.photoId }.filter { it in photoIds },
                    panoIds = mediaRoom.panoIds.map { it.panoramaId },
                )
            }
            ?: emptyList()
}
