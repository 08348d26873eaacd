package com.galvedex.android.property.condition.impl.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (CreatePropertyItemJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
public data class CreatePropertyItem(
    val propertyComponentId: Long,
    val displayName: String,
    val propertyItemType: String?,
)
