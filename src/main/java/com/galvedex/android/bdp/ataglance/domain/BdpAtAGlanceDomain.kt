package com.galvedex.android.bdp.ataglance.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * Domain data shown in the "at a glance" section of the BDP screen.
 */
public data class BdpAtAGlanceDomain(
    public val isBuildToRent: Boolean = false,
    public val homeTypes: List<String> = emptyList(),
    public val bedRange: BdpBedRange? = null,
    public val hasSharedLaundry: Boolean = false,
    public val airConditioningType: BdpAirConditioningType? = null,
    public val applianceList: List<BdpApplianceType> = emptyList(),
    public val parkingTypeList: List<BdpParkingType> = emptyList(),
    public val detailedParkingTypeList: List<String> = emptyList(),
    public val anyPetsAllowed: Boolean = false,
    public val petPolicies: List<BdpPetPolicyType> = emptyList()
) : DomainPart
