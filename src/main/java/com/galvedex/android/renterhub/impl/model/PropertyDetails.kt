package com.galvedex.android.renterhub.impl.model

/**
 * Names the listing a clickstream event is about; floorPlanId is set for buildings only.
 */
data class PropertyDetails(
    val propertyId: String?,
    val propertyIdType: PropertyIdType?,
    val floorPlanId: String?,
)
