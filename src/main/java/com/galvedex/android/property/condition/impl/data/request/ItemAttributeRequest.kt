package com.galvedex.android.property.condition.impl.data.request

import com.galvedex.android.property.condition.impl.data.response.AttributeType

/** One attribute of an item to store: its type and value (null clears it). */
data class ItemAttributeRequest(
    val type: AttributeType,
    val value: String?,
)
