package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (PropertyConditionStepDataDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class PropertyConditionStepDataDto(
    val step: String? = null,
    val isComplete: Boolean? = null,
)
