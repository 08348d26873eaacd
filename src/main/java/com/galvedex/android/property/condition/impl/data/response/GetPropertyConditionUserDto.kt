package com.galvedex.android.property.condition.impl.data.response

/** Payload of getPropertyConditionUser and getPropertyConditionUserFromOuid. */
data class GetPropertyConditionUserDto(
    val propertyConditionUser: PropertyConditionUserDto? = null,
)
