package com.galvedex.android.showcase.module.fpom.impl.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.FloorInfo

/**
 * Domain for holding floor plan on map data.
 */
data class FloorPlanOnMapDomain(
    /**
     * The floor information.
     */
    val floor: FloorInfo? = null,

    /**
     * The coordinates used on Google Maps.
     */
    val googleMapCoordinates: GoogleMapCoordinates? = null,

    /**
     * The rotation angle in degrees for the floor plan overlay.
     */
    val rotateDeg: Double? = null,
) : DomainPart
