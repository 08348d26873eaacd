package com.galvedex.android.property.condition.impl.data.response

/** A space of the property (a bedroom, the kitchen...) with its items. */
data class PropertyConditionComponent(
    val propertyComponentId: Long,
    val name: String? = null,
    val type: String? = null,
    val items: List<PropertyItem>? = null,
)
