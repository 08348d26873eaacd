package com.galvedex.android.rentalhdp.buildinglink.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The building a rental unit belongs to: its id (lotId), name and how many rental units it has.
 * Each is null when the listing does not name a building.
 */
data class BuildingLinkDomain(
    val lotId: String?,
    val buildingName: String?,
    val unitCount: Int?,
) : DomainPart
