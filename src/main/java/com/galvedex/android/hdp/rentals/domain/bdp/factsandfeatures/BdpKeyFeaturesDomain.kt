package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The key features of a rental building shown as rows on its details page.
 */
data class BdpKeyFeaturesDomain(
    val areAnyPetsAllowed: Boolean,
    val petPolicies: List<PetPolicy>,
    val hasSharedLaundry: Boolean,
    val appliances: List<Appliance>,
    val airConditioner: AirConditioner,
    val heatingSource: HeatingSource,
    val parkingTypes: List<ParkingType>,
    val detailedParkingPolicies: List<String>,
    val hasElevator: Boolean,
    val hasBarbecue: Boolean,
    val outdoorCommonAreas: List<OutdoorCommonArea>,
) : DomainPart
