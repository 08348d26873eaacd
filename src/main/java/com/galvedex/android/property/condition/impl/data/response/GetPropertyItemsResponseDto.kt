package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (GetPropertyItemsResponseDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class GetPropertyItemsResponseDto(
    val items: List<PropertyItem>?,
)
