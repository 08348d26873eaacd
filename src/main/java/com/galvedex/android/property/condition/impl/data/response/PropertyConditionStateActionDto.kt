package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (PropertyConditionStateActionDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class PropertyConditionStateActionDto(
    val actionName: PropertyConditionsAction? = null,
    val isPrimaryAction: Boolean? = null,
)
