/*
 * Holds the view type, photo fields and photo URLs for starting Imx. It is kept by @Keep and
 * serialized by a Moshi-generated adapter.
 */
package com.callano.imxlightbox.imx

import android.graphics.Bitmap

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep @JsonClass(generateAdapter = true) data class ImxInitialPhotoData(
    val viewType: ImxViewType,
    val photoIndex: Int,
    val photoData: Bitmap,
    val setCurrent: Boolean,
    val photoUrls: List<String>
) {
    companion object {
        /**
         * Copies the three photo fields from imxPhotoData.
         */
        fun withPhotoData(viewType: ImxViewType, imxPhotoData: ImxPhotoData, photoUrls: List<String>) =
            ImxInitialPhotoData(viewType, imxPhotoData.photoIndex, imxPhotoData.photoData, imxPhotoData.setCurrent, photoUrls)
    }
}
