/*
 * Derives UI-facing values from a ContactedRental by branching on its idType: ZPID rentals read
 * from property, LOT_ID rentals read from building, and any other id type gets a fixed fallback.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state

import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.renterhub.impl.domain.IdType
import com.galvedex.android.renterhub.impl.domain.RenterHubBuildingType
import com.galvedex.android.renterhub.impl.domain.RenterHubHomeStatus

/**
 * Determines whether the [ContactedRental] requires off market ui treatment
 */
val ContactedRental.isOffMarket: Boolean
    get() = when(idType) {
        // A null property gives a null status, which is not FOR_RENT, so a rental missing its
        // property counts as off market.
        IdType.ZPID -> property?.status != RenterHubHomeStatus.FOR_RENT
        // A null building likewise counts as off market, while FOR_RENT or MIXED buildings stay on
        // market.
        IdType.LOT_ID -> building?.buildingType != RenterHubBuildingType.FOR_RENT &&
                building?.buildingType != RenterHubBuildingType.MIXED
        else -> false
    }

/**
 * Abstracts the user facing streetAddress based on [ContactedRental.idType]
 */
val ContactedRental.address: String?
    get() = when(idType) {
        IdType.ZPID -> property?.address?.streetAddress
        IdType.LOT_ID -> building?.address?.streetAddress
        else -> null
    }
