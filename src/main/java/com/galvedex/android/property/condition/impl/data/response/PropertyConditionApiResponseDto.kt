package com.galvedex.android.property.condition.impl.data.response

/**
 * The envelope every property condition endpoint answers with (PropertyConditionRetrofitService):
 * the payload under data.
 */
data class PropertyConditionApiResponseDto<T>(
    val data: T?,
)
