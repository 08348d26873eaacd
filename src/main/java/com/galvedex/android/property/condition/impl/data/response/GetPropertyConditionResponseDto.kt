package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (GetPropertyConditionResponseDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class GetPropertyConditionResponseDto(
    val propertyCondition: PropertyConditionDto?,
)
