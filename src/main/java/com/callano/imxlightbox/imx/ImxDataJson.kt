/*
 * Flat serialized form holding both photo and menu fields, for which Moshi generates an adapter.
 */
package com.callano.imxlightbox.imx

import android.graphics.Bitmap
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImxDataJson(
    val photoIndex: Int,
    val photoData: Bitmap,
    val setCurrent: Boolean,
    val viewType: ImxViewType,
    val isHomeSaved: Boolean
)
