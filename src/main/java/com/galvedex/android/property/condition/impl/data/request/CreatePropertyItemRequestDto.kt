package com.galvedex.android.property.condition.impl.data.request

/** Body of createPropertyItem: the item to add to a space. */
data class CreatePropertyItemRequestDto(
    val propertyItem: CreatePropertyItem,
)
