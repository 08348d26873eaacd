package com.galvedex.android.property.condition.impl.data.response

/** Payload of getNotedConditions. */
data class GetNotedConditionsResponseDto(
    val notedComponents: List<NotedComponentDto>? = null,
)
