package com.galvedex.android.property.condition.impl.data.response

/** Payload of getAllPropertyItemTypes. */
data class GetAllPropertyItemTypesResponseDto(
    val propertyItemTypes: List<PropertyItemType>? = null,
)
