package com.galvedex.android.property.condition.impl.data.response

/** The signed-in user's acceptances of a report, as read and as sent back updated. */
data class PropertyConditionUserAcceptancesDto(
    val acceptances: List<PropertyConditionUserAcceptance>? = null,
)
