package com.galvedex.android.imx

import android.os.Parcelable
import com.galvedex.android.imx.model.PanoRelativeAngle
import kotlinx.parcelize.Parcelize

/**
 * The viewer tab to open, with what to show on it; passed to the viewer in its intent.
 */
sealed interface ImxViewType : Parcelable {
    @Parcelize
    data class Photos(val imxPhotoDetails: ImxPhotoDetails? = null) : ImxViewType {
        companion object {
            val default: Photos = Photos()

            fun fromIndex(index: Int): Photos = Photos(ImxPhotoDetails.IndexBased(index))

            fun fromId(id: String): Photos = Photos(ImxPhotoDetails.IdBased(id))
        }
    }

    @Parcelize
    data class FloorPlan(val id: String? = null) : ImxViewType {
        companion object {
            val default: FloorPlan = FloorPlan()

            /**
             * Null for a blank id, which names no floor plan.
             */
            fun fromId(id: String): FloorPlan? = id.takeIf { it.isNotBlank() }?.let { FloorPlan(it) }
        }
    }

    @Parcelize
    data class Pano(val id: String? = null, val startAngle: StartAngle? = StartAngle.Default) : ImxViewType {
        companion object {
            val default: Pano = Pano()

            /**
             * Null for a blank id, which names no panorama.
             */
            fun fromId(id: String, startAngle: StartAngle = StartAngle.Default): Pano? =
                id.takeIf { it.isNotBlank() }?.let { Pano(it, startAngle) }
        }
    }

    @Parcelize
    data object Ufo : ImxViewType
}

/**
 * Which photo to open: by its position or by its id.
 */
sealed interface ImxPhotoDetails : Parcelable {
    @Parcelize
    data class IndexBased(val index: Int) : ImxPhotoDetails

    @Parcelize
    data class IdBased(val id: String) : ImxPhotoDetails
}

/**
 * The angle a panorama opens at: its own start direction or a given pano-relative angle.
 */
sealed interface StartAngle : Parcelable {
    @Parcelize
    data object Default : StartAngle

    @Parcelize
    data class SpecificAngle(val value: PanoRelativeAngle) : StartAngle
}

/**
 * Opens the panorama at this angle.
 */
val PanoRelativeAngle.specificStartAngle: StartAngle get() = StartAngle.SpecificAngle(this)
