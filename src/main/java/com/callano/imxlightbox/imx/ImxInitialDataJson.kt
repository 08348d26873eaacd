package com.callano.imxlightbox.imx

import android.graphics.Bitmap

import com.squareup.moshi.JsonClass

/**
 * Represents the initial data needed to create the ImxData object. Includes fields representing
 * the photo data for initial rendering of Imx.
 */
@JsonClass(generateAdapter = true)
data class ImxInitialDataJson(
    val photoIndex: Int,
    val photoData: Bitmap,
    val setCurrent: Boolean,
    val viewType: ImxViewType,
    val isHomeSaved: Boolean,
    val photoUrls: List<String>
)
