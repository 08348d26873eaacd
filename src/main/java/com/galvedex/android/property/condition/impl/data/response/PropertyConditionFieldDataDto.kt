package com.galvedex.android.property.condition.impl.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (PropertyConditionFieldDataDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
public data class PropertyConditionFieldDataDto(
    val propertyConditionFieldDataId: Long?,
    val field: String?,
    val fieldValue: String?,
    val propertyConditionId: Long?,
    val display: String?,
)
