package com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Every flag defaults to false, so an instance built with no arguments reports none of these
 * conditions.
 */
@StabilityInferred(parameters = 1)
data class BuildingExpirationBannerDomain(
    /**
     * Indicates if a listing has screening criteria.
     */
    val isScreeningCriteria: Boolean = false,

    /**
     * Indicates if a listing has only representative floor plans.
     */
    val hasOnlyRepresentativeFloorPlans: Boolean = false,

    /**
     * Indicates if a listing is part of the Landlord Liaison Program.
     */
    val isLandlordLiaisonProgram: Boolean = false,

    /**
     * Indicates if the viewer is a Landlord Liaison member or a DTE/LLP renter.
     */
    val isLandlordLiaisonMemberOrRenter: Boolean = false,
) : DomainPart
