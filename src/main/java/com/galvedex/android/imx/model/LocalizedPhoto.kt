/*
 * Holds one photo's placement in the tour: its id, floor, position, viewing angle, horizontal
 * field of view and an optional room name.
 */
package com.galvedex.android.imx.model

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PhotoId

data class LocalizedPhoto(
    val photoId: PhotoId,
    val viewAngle: WorldAngle,
    val horizontalFov: Double,
    val floorId: FloorId,
    val position: LocalizedPhotoPosition,
    val roomName: String?
) {
    init {
        ReaperInternal.logMethodEntry(7751209884370397035L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(7751209884370397035L)
        }
    }
}
