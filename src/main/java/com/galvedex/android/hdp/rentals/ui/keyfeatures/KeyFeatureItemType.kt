/*
 * Defines a closed set of rental key-feature variants. Each variant is a data class that carries
 * the domain facts for one feature, so a consumer branches on the variant and reads only that
 * variant's fields.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures

import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.Appliance
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.HeatingSource
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.OutdoorCommonArea
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.PetPolicy

/**
 * Because the interface is sealed, a `when` over these variants can be exhaustive without an else
 * branch.
 */
sealed interface KeyFeatureItemType {

    data class BdpParkingKeyFeature(
        val parkingTypes: List<ParkingType>,
        val detailedParkingPolicies: List<String>,
    ) : KeyFeatureItemType

    /**
     * The allowed flag is stored apart from petPolicies, so a true flag with an empty policy list
     * can be represented.
     */
    data class BdpPetKeyFeature(
        val areAnyPetsAllowed: Boolean,
        val petPolicies: List<PetPolicy>,
    ) : KeyFeatureItemType

    data class BdpElevatorKeyFeature(val hasElevator: Boolean) : KeyFeatureItemType

    data class BdpLaundryKeyFeature(
        val hasSharedLaundry: Boolean,
        val appliances: List<Appliance>,
    ) : KeyFeatureItemType

    data class BdpCommonSpaceKeyFeature(
        val hasBarbecue: Boolean,
        val outdoorCommonAreas: List<OutdoorCommonArea>,
    ) : KeyFeatureItemType

    data class BdpHeatingKeyFeature(val heatingSource: HeatingSource) : KeyFeatureItemType

    data class BdpCoolingKeyFeature(val airConditioner: AirConditioner) : KeyFeatureItemType
}
