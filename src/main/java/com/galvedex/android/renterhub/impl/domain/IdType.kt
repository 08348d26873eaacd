package com.galvedex.android.renterhub.impl.domain

/**
 * Which id a contacted rental is known by: a building's lot id, a home's zpid or a plid.
 */
enum class IdType {
    LOT_ID,
    ZPID,
    PLID,
}
