/*
 * Turns a rental building's key-features domain data into a KeyFeaturesState holding at most seven
 * item states. Each feature's fields are packed into a KeyFeatureItemType subtype and passed to
 * the injected KeyFeatureItemStateBuilder, which may return null for a type. Null results are
 * dropped, and the remaining items keep the order in which they were added. Anvil binds the class
 * into AppScope as the BdpKeyFeaturesStateBuilder.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain
import com.galvedex.android.hdp.rentals.ui.keyfeatures.BdpKeyFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpKeyFeaturesStateBuilderImpl @Inject constructor(
    private val keyFeatureItemStateBuilder: KeyFeatureItemStateBuilder
) : BdpKeyFeaturesStateBuilder {
    /**
     * The add calls below fix the item order in the result: pet, laundry, cooling, heating,
     * parking, elevator, common space. If cooling and elevator come back null, the state holds
     * five items, with pet first and common space last.
     */
    override fun build(domain: BdpKeyFeaturesDomain): KeyFeaturesState = buildList {
        add(
            keyFeatureItemStateBuilder.build(
                KeyFeatureItemType.BdpPetKeyFeature(
                    areAnyPetsAllowed = domain.areAnyPetsAllowed,
                    petPolicies = domain.petPolicies
                )
            )
        )
        // These arguments are positional, so they must stay in the order BdpLaundryKeyFeature
        // declares its parameters; the same holds for the elevator and common-space items below.
        add(
            keyFeatureItemStateBuilder.build(
                KeyFeatureItemType.BdpLaundryKeyFeature(
                    domain.hasSharedLaundry,
                    domain.appliances
                )
            )
        )
        add(
            keyFeatureItemStateBuilder.build(
                KeyFeatureItemType.BdpCoolingKeyFeature(domain.airConditioner)
            )
        )
        add(
            keyFeatureItemStateBuilder.build(
                KeyFeatureItemType.BdpHeatingKeyFeature(domain.heatingSource)
            )
        )
        add(
            keyFeatureItemStateBuilder.build(
                KeyFeatureItemType.BdpParkingKeyFeature(
                    parkingTypes = domain.parkingTypes,
                    detailedParkingPolicies = domain.detailedParkingPolicies
                )
            )
        )
        add(
            keyFeatureItemStateBuilder.build(
                KeyFeatureItemType.BdpElevatorKeyFeature(
                    domain.hasElevator,
                )
            )
        )
        add(
            keyFeatureItemStateBuilder.build(
                KeyFeatureItemType.BdpCommonSpaceKeyFeature(
                    domain.hasBarbecue,
                    domain.outdoorCommonAreas
                )
            )
        )
    }.filterNotNull().let { KeyFeaturesState(featureList = it) }
}
