package com.callano.imxlightbox.imx

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi adapter writing an ImxViewType as its name and reading it back through ImxViewType.from.
 */
class ImxViewTypeAdapter {
    @ToJson
    fun toJson(viewType: ImxViewType): String = viewType.name

    @FromJson
    fun fromJson(value: String): ImxViewType = ImxViewType.from(value)
}
