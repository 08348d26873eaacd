package com.galvedex.android.property.condition.impl.data.response

/** Payload of getPropertyConditionUsers. */
data class GetPropertyConditionUsersResponseDto(
    val propertyConditionUsers: List<PropertyConditionUserDto>? = null,
)
