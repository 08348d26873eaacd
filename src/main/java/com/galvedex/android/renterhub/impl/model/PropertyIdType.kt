package com.galvedex.android.renterhub.impl.model

/**
 * The kind of id a clickstream property block carries: a home's zpid or a building's lot id.
 */
enum class PropertyIdType {
    ZP_ID,
    LOT_ID,
}
