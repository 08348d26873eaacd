package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (ItemAttributeDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class ItemAttributeDto(
    val itemAttributeId: Long?,
    val itemId: Long?,
    val type: AttributeType?,
    val value: String?,
)
