package com.galvedex.android.property.condition.impl.data.request

/** Body of createPropertyConditionUserAcceptance: one acceptance of a report. */
data class CreatePropertyConditionUserAcceptanceRequestDto(
    val propertyConditionId: Long,
    val type: String,
    val accepted: Boolean,
)
