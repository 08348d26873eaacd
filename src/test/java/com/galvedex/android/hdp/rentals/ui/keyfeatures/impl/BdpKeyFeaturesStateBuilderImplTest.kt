package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.AirConditioner
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.Appliance
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.HeatingSource
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.OutdoorCommonArea
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.PetPolicy
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Building key features: each feature goes to the builder for its type, empty rows drop out, and the order stays fixed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BdpKeyFeaturesStateBuilderImplTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun builder(): BdpKeyFeaturesStateBuilderImpl {
        val builders: Map<Class<out KeyFeatureItemType>, KeyFeatureItemTypeStateBuilder> = mapOf(
            KeyFeatureItemType.BdpPetKeyFeature::class.java to BdpKeyFeaturePetItemStateBuilder(app),
            KeyFeatureItemType.BdpLaundryKeyFeature::class.java to BdpKeyFeatureLaundryItemStateBuilder(app),
            KeyFeatureItemType.BdpCoolingKeyFeature::class.java to BdpKeyFeatureCoolingItemStateBuilder(app),
            KeyFeatureItemType.BdpHeatingKeyFeature::class.java to BdpKeyFeatureHeatingItemStateBuilder(app),
            KeyFeatureItemType.BdpParkingKeyFeature::class.java to BdpKeyFeatureParkingItemStateBuilder(app),
            KeyFeatureItemType.BdpElevatorKeyFeature::class.java to BdpKeyFeatureElevatorItemStateBuilder(app),
            KeyFeatureItemType.BdpCommonSpaceKeyFeature::class.java to BdpKeyFeatureCommonSpaceItemStateBuilder(app),
        )
        return BdpKeyFeaturesStateBuilderImpl(KeyFeatureItemStateBuilderImpl(builders))
    }

    private fun domain(
        petsAllowed: Boolean = false,
        petPolicies: List<PetPolicy> = emptyList(),
        parkingTypes: List<ParkingType> = emptyList(),
        parkingPolicies: List<String> = emptyList(),
        outdoor: List<OutdoorCommonArea> = emptyList(),
        hasBarbecue: Boolean = false,
    ) = BdpKeyFeaturesDomain(
        areAnyPetsAllowed = petsAllowed,
        petPolicies = petPolicies,
        hasSharedLaundry = false,
        appliances = emptyList(),
        airConditioner = AirConditioner.CENTRAL,
        heatingSource = HeatingSource.GAS,
        parkingTypes = parkingTypes,
        detailedParkingPolicies = parkingPolicies,
        hasElevator = false,
        hasBarbecue = hasBarbecue,
        outdoorCommonAreas = outdoor,
    )

    @Test
    fun rowsKeepTheirOrderAndEmptyFeaturesDropOut() {
        val texts = builder().build(
            domain(petsAllowed = true, parkingTypes = listOf(ParkingType.PARKING_LOT))
        ).featureList.map { it.text }

        assertEquals(
            listOf(
                app.getString(com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R.string.kf_pet_friendly),
                app.getString(com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R.string.kf_ac_central),
                app.getString(com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R.string.kf_heating_gas),
                app.getString(com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R.string.kf_parking_parking_lot),
            ),
            texts
        )
    }

    @Test
    fun forbiddenOrUnknownPetPoliciesAloneShowNoPetRow() {
        val texts = builder().build(
            domain(petPolicies = listOf(PetPolicy.PETS_FORBIDDEN, PetPolicy.UNKNOWN))
        ).featureList.map { it.text }

        assertTrue(texts.none { it == app.getString(com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R.string.kf_pet_friendly) })
    }

    @Test
    fun parkingTextsAreDeduplicatedAndSorted_commonSpaceAddsBarbecue() {
        val state = builder().build(
            domain(
                parkingTypes = listOf(ParkingType.COVERED_PARKING),
                parkingPolicies = listOf("coveredLot", "street", "unknownCode"),
                outdoor = listOf(OutdoorCommonArea.PATIO),
                hasBarbecue = true,
            )
        )
        val r = com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R.string::class.java
        fun s(name: String) = app.getString(r.getField(name).getInt(null))

        val parking = listOf(s("kf_parking_covered"), s("kf_parking_street_parking")).sorted().joinToString(", ")
        val commonSpace = listOf(s("kf_outdoor_patio"), s("kf_out_door_barbecue")).sorted().joinToString(", ")
        val texts = state.featureList.map { it.text }
        assertTrue(texts.contains(parking))
        assertEquals(commonSpace, texts.last())
    }
}
