/*
 * Maps the nested ImxInitialData to the flat ImxInitialDataJson that Moshi reads and writes, and
 * back. Code can work with ImxPhotoData, ImxMenuData and ImxData while the JSON stays one flat
 * object.
 */
package com.callano.imxlightbox.imx

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ImxInitialDataJsonAdapter {

    @FromJson
    fun fromJson(json: ImxInitialDataJson): ImxInitialData {
        val imxPhotoData = ImxPhotoData(json.photoIndex, json.photoData, json.setCurrent)
        val imxMenuData = ImxMenuData(json.viewType, json.isHomeSaved)
        val imxData = ImxData(imxPhotoData, imxMenuData)

        return ImxInitialData(imxData, json.photoUrls)
    }

    @ToJson
    fun toJson(imxInitialData: ImxInitialData): ImxInitialDataJson {
        // Fields go in the order of ImxInitialDataJson's constructor: the three photo fields, then
        // the two menu fields, then photoUrls.
        return ImxInitialDataJson(
            imxInitialData.imxData.imxPhotoData.photoIndex,
            imxInitialData.imxData.imxPhotoData.photoData,
            imxInitialData.imxData.imxPhotoData.setCurrent,
            imxInitialData.imxData.imxMenuData.viewType,
            imxInitialData.imxData.imxMenuData.isHomeSaved,
            imxInitialData.photoUrls
        )
    }
}
