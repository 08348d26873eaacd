package com.galvedex.android.property.condition.impl.data.response

/** Payload of getPropertyComponentItem and createPropertyItem. */
data class GetPropertyItemResponseDto(
    val item: PropertyItem? = null,
)
