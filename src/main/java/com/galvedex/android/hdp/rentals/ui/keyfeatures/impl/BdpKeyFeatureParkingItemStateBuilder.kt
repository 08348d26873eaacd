/*
 * Builds the parking key-feature row by translating enum parking types and string parking-policy
 * codes into display strings through two lookup tables. Codes with no table entry are skipped. The
 * texts are collected in a set so that equal strings appear only once, then sorted and joined with
 * commas. An empty result returns null, and no row is shown.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.ParkingType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeKey
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
@KeyFeatureItemTypeKey(KeyFeatureItemType.BdpParkingKeyFeature::class)
@StabilityInferred(parameters = 0)
class BdpKeyFeatureParkingItemStateBuilder @Inject constructor(private val application: Application): KeyFeatureItemTypeStateBuilder {

    /**
     * Returns null for every item type other than BdpParkingKeyFeature.
     */
    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        return when (type) {
            is KeyFeatureItemType.BdpParkingKeyFeature -> {
                // Uses a set because COVERED_PARKING and "coveredLot" both map to
                // kf_parking_covered, so listing both still shows the covered text only once.
                val parking = mutableSetOf<String>()
                // Here the inner it is the string resource id, not the parking type; a type
                // missing from the map adds nothing.
                type.parkingTypes.forEach { parkingTypeMap[it]?.let { parking.add(application.getString(it)) } }
                type.detailedParkingPolicies.forEach { detailedParkingTypeMap[it]?.let { parking.add(application.getString(it)) } }

                // Sorting gives a stable, alphabetical order whatever order the types and policies
                // arrived in.
                val parkingText = parking.sorted()

                if (parkingText.isNotEmpty()) {
                    return KeyFeatureItemState(
                        iconResId = ConstellationR.drawable.ic_cn_parking_outline,
                        text = parkingText.joinToString(", ")
                    )
                } else {
                    return null
                }
            }
            else -> null
        }
    }

    private companion object {
        /**
         * Build ignores any ParkingType that has no entry in this map.
         */
        private val parkingTypeMap = mapOf(
            ParkingType.ATTACHED_GARAGE to R.string.kf_parking_attached,
            ParkingType.COVERED_PARKING to R.string.kf_parking_covered,
            ParkingType.DETACHED_GARAGE to R.string.kf_parking_detached,
            ParkingType.MULTI_LEVEL_GARAGE to R.string.kf_parking_multi_level,
            ParkingType.PARKING_LOT to R.string.kf_parking_parking_lot,
            ParkingType.UNDERGROUND_GARAGE to R.string.kf_parking_underground
        )

        /**
         * Keys are matched exactly and case-sensitively against the strings in
         * detailedParkingPolicies.
         */
        private val detailedParkingTypeMap = mapOf(
            "garageLot" to R.string.kf_parking_garage,
            "surfaceLot" to R.string.kf_parking_surface_parking_lot,
            "coveredLot" to R.string.kf_parking_covered,
            "street" to R.string.kf_parking_street_parking,
            "other" to R.string.kf_parking_other
        )
    }
}
