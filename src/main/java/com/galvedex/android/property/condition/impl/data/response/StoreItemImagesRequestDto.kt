package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (StoreItemImagesRequestDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class StoreItemImagesRequestDto(
    val propertyItemId: Long?,
    val messageTokens: List<String>?,
)
