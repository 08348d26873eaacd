package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (PropertyItemTypeJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class PropertyItemType(
    val propertyItemType: String? = null,
    val displayName: String? = null,
    val isDefaultItem: Boolean? = null,
)
