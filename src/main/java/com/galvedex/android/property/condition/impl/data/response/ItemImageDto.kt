package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (ItemImageDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class ItemImageDto(
    val itemImageId: Long,
    val imageUrl: String,
    val order: Long,
    val itemId: Long,
)
