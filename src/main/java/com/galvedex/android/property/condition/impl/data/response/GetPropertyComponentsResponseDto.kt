package com.galvedex.android.property.condition.impl.data.response

/** Payload of getPropertyComponentsForPropertyCondition. */
data class GetPropertyComponentsResponseDto(
    val components: List<PropertyConditionComponent>? = null,
)
