package com.galvedex.android.property.condition.impl.data.response

/**
 * The body of a failed property condition call: the server's message and, under data, the kind of
 * error (for example a conflicting change to the same item).
 */
data class PropertyConditionApiErrorDto(
    val message: String?,
    val data: PropertyConditionApiErrorDataDto,
)

data class PropertyConditionApiErrorDataDto(
    val propertyConditionErrorType: PropertyConditionErrorType?,
)
