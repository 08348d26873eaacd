package com.galvedex.android.property.condition.impl.ui.conditiondetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The condition details route's arguments (ConditionDetailsNavRoute), read back with toRoute. */
@Serializable
data class ConditionDetailsDestination(
    val propertyComponentId: Long,
    val componentType: String?,
    @SerialName("spaceType") val componentLabel: String?,
    val phase: String?,
    val usePreviousPhase: Boolean,
)
