package com.galvedex.android.bdp.ataglance.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType

/**
 * Domain data shown in the "at a glance" section of the BDP screen.
 */
public data class BdpAtAGlanceDomain(
    public val isBuildToRent: Boolean = false,
    public val homeTypes: List<String> = emptyList(),
    public val bedRange: BdpBedRange? = null,
    public val hasSharedLaundry: Boolean = false,
    public val airConditioningType: AirConditioner? = null,
    public val applianceList: List<BdpApplianceType> = emptyList(),
    public val parkingTypeList: List<ParkingType> = emptyList(),
    public val detailedParkingTypeList: List<String> = emptyList(),
    public val anyPetsAllowed: Boolean = false,
    public val petPolicies: List<BdpPetPolicyType> = emptyList()
) : DomainPart
