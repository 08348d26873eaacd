/*
 * Bridges the nested ImxData and the flat ImxDataJson through Moshi's @FromJson and @ToJson
 * adapter methods. This lets ImxData be read and written by way of ImxDataJson's generated
 * adapter. Each field is copied one-to-one: photo fields go to ImxPhotoData and menu fields to
 * ImxMenuData.
 */
package com.callano.imxlightbox.imx

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ImxDataJsonAdapter {
    @FromJson
    fun fromJson(json: ImxDataJson): ImxData = ImxData(
        ImxPhotoData(
            photoIndex = json.photoIndex,
            photoData = json.photoData,
            setCurrent = json.setCurrent,
        ),
        ImxMenuData(
            viewType = json.viewType,
            isHomeSaved = json.isHomeSaved
        )
    )

    @ToJson
    fun toJson(imxData: ImxData): ImxDataJson = ImxDataJson(
        photoIndex = imxData.imxPhotoData.photoIndex,
        photoData = imxData.imxPhotoData.photoData,
        setCurrent = imxData.imxPhotoData.setCurrent,
        viewType = imxData.imxMenuData.viewType,
        isHomeSaved = imxData.imxMenuData.isHomeSaved
    )
}
