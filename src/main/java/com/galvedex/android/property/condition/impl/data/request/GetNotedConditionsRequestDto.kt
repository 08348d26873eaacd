package com.galvedex.android.property.condition.impl.data.request

import com.squareup.moshi.JsonClass

/**
 * The JSON body its generated adapter (GetNotedConditionsRequestDtoJsonAdapter) reads and writes;
 * with no types given, none are asked to be included.
 */
@JsonClass(generateAdapter = true)
data class GetNotedConditionsRequestDto(
    val includeAttributeConditionTypes: List<String> = emptyList(),
)
