/*
 * Turns a building's facts-and-features fragment into an optional parking category. build first
 * looks for a non-empty "Parking" group in the structured amenities and returns null if one
 * exists. Otherwise it joins two pair lists from the building attributes under a localized title:
 * a general list (descriptions plus labels for parking types) and a detailed list built per
 * policy. The detailed list asks checkDuplicateParkingSpaceFee once whether every policy has the
 * same fee, and hides the fees if so. Two lookup maps turn parking types into string resources,
 * and any type not found in them adds no pair.
 */
package com.galvedex.android.bdp.factsAndFeatures.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.webservices.queries.zggraph.type.ParkingTypesType

/**
 * Builds parking category domain objects from BDP data
 */
@StabilityInferred(parameters = 0)
class BdpParkingCategoryDomainBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val currencyFormatter: CurrencyFormatter
) {
    /**
     * Builds parking category domain object from BdpFactsAndFeatures data
     */
    fun build(data: BuildingHubAndSpokeFactsAndFeaturesFragment): FafCategoryDomain? {
        // if parking exist, skip BdpFaf parking as we only display parking section in amenities if exist
        data.structuredAmenities?.let {
            // Returning null here leaves parking to the structured amenity group, which
            // BdpPolicyGroupDomainBuilder adds as its own category, so parking is not shown twice.
            if (isParkingExistsInStructuredAmenities(it)) {
                return null
            }
        }

        // parking is considered available if either of the parking-related lists has content
        val parkingPolicyPairList = getParkingPolicyPairList(data.buildingAttributes)
        val detailedParkingPolicyPairList = getDetailedParkingPolicyPairList(data.buildingAttributes)

        // Both helpers return non-null lists, so this is an emptiness check. For example, null
        // buildingAttributes gives two empty lists and no category.
        if (parkingPolicyPairList.isNullOrEmpty() && detailedParkingPolicyPairList.isNullOrEmpty()) {
            return null
        }

        // General pairs come first and detailed pairs second, each in source order.
        val pairList = mutableListOf<FafPairDomain>()
        // The BdpFaf parking, parking rent and parking types information
        parkingPolicyPairList?.let { pairList.addAll(it) }

        // The detailedParkingPolicies information
        detailedParkingPolicyPairList?.let { pairList.addAll(it) }

        return FafCategoryDomain(
            title = stringProvider.getString(R.string.bdp_faf_parking),
            pairs = pairList.toList()
        )
    }

    /**
     * Builds parking policy pair list from parking-related data
     */
    private fun getParkingPolicyPairList(buildingAttributes: BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes?): List<FafPairDomain> {
        // Pairs are added in a fixed order: parking description, rent description, then one label
        // per recognized parking type.
        val parkingPairs = mutableListOf<FafPairDomain>()

        buildingAttributes?.parkingDescription?.let {
            parkingPairs.add(
                FafPairDomain(value = it)
            )
        }

        buildingAttributes?.parkingRentDescription?.let {
            parkingPairs.add(
                FafPairDomain(value = it)
            )
        }

        // The map result is unused and the call only adds pairs. Types missing from parkingMap are
        // skipped, and a repeated type adds its label again.
        buildingAttributes?.parkingTypes?.map { parkingType ->
            parkingMap[parkingType]?.let {
                parkingPairs.add(
                    FafPairDomain(value = stringProvider.getString(it))
                )
            }
        }
        return parkingPairs
    }

    /**
     * Builds detailed parking policy pair list from detailed parking policies
     */
    private fun getDetailedParkingPolicyPairList(buildingAttributes: BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes?): List<FafPairDomain> {
        // This depends on the whole policy list, not on one policy, so it is computed once before
        // the loop.
        val hasDuplicateSpaceFee = checkDuplicateParkingSpaceFee(buildingAttributes?.detailedParkingPolicies)

        // Each policy with a non-null parkingType gives up to five pairs in the order fee,
        // assigned, spaces, comment, type label. Null policies and policies without a type give
        // nothing.
        return buildingAttributes?.detailedParkingPolicies?.flatMap { detailedPolicy ->
            detailedPolicy?.parkingType?.let { parkingType ->
                val appendList: MutableList<FafPairDomain> = mutableListOf()

                // A zero fee is dropped. Fees of 150 and 200 are both shown, but 150 and 150 are
                // both hidden because the duplicate flag is set.
                detailedPolicy.spaceFee?.takeUnless { it.toDouble() == 0.0 }?.toDouble()?.let {
                    // the space fee is shown only when the fees are not all the same
                    val isDuplicate = hasDuplicateSpaceFee
                    if (!isDuplicate) {
                        appendList.add(
                            FafPairDomain(
                                value = stringProvider.getString(
                                    R.string.bdp_faf_parking_space_fee, currencyFormatter.getFormattedValue(it)
                                )
                            )
                        )
                    }
                }

                // Only an explicit true adds the pair; null and false are treated the same.
                if (detailedPolicy.assigned == true) {
                    appendList.add(
                        FafPairDomain(value = stringProvider.getString(R.string.bdp_faf_parking_assigned_spaces))
                    )
                }

                // Zero spaces are skipped, and the value is truncated to Int before formatting, so
                // 12.0 is shown as 12.
                detailedPolicy.numberOfSpaces?.takeUnless { it.toDouble() == 0.0 }?.toInt()?.let {
                    appendList.add(
                        FafPairDomain(
                            value = stringProvider.getString(R.string.bdp_faf_parking_spaces_available, it)
                        )
                    )
                }

                // The comment text is passed through as is, with no string resource.
                detailedPolicy.comment?.let {
                    appendList.add(
                        FafPairDomain(
                            value = it
                        )
                    )
                }

                // parking type label
                detailedParkingPolicyMap[parkingType]?.let {
                    appendList.add(
                        FafPairDomain(value = stringProvider.getString(it))
                    )
                }

                appendList
            } ?: emptyList()
        } ?: emptyList()
    }

    /**
     * Returns true only when a group's title equals "Parking" ignoring case and the group has at
     * least one non-null amenity. Any null along the chain gives false.
     */
    private fun isParkingExistsInStructuredAmenities(structuredAmenities: BuildingHubAndSpokeFactsAndFeaturesFragment.StructuredAmenities?): Boolean {
        return structuredAmenities?.policies?.amenityGroups?.any {
            it?.title.equals("Parking", ignoreCase = true) == true &&
                it?.amenities?.filterNotNull()?.isNotEmpty() == true
        } ?: false
    }

    /**
     * The check covers every policy with a non-null fee, including those without a parkingType and
     * zero fees. Examples: [100, 100, null] gives true, [100] gives false, [100, 120] gives false.
     */
    private fun checkDuplicateParkingSpaceFee(parkingPolicies: List<BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedParkingPolicy?>?): Boolean {
        // Get only the policies with a non-null spaceFee
        val validFees = parkingPolicies
            ?.filter { it?.spaceFee != null }

        // Fewer than two spaceFees cannot be duplicates, at least two need to exist
        if (validFees.isNullOrEmpty() || validFees.size <= 1) {
            return false
        }

        // Check if all spaceFees are the same
        val firstFee = validFees.firstOrNull()?.spaceFee
        return validFees.all { it?.spaceFee == firstFee }
    }

    /**
     * Parking types missing from this map produce no label.
     */
    private val parkingMap =
        mapOf(
            ParkingTypesType.AttachedGarage to R.string.bdp_faf_parking_attached_garage,
            ParkingTypesType.DetachedGarage to R.string.bdp_faf_parking_detached_garage,
            ParkingTypesType.UndergroundGarage to R.string.bdp_faf_parking_underground_garage,
            ParkingTypesType.ParkingLot to R.string.bdp_faf_parking_parking_lot,
            ParkingTypesType.CoveredParking to R.string.bdp_faf_parking_covered_parking,
            ParkingTypesType.MultiLevelGarage to R.string.bdp_faf_parking_multi_level_garage
        )

    /**
     * Keys are matched against parkingType exactly and are case-sensitive, so "Street" would not
     * match.
     */
    private val detailedParkingPolicyMap =
        mapOf(
            "garageLot" to R.string.bdp_faf_parking_garage_lot,
            "surfaceLot" to R.string.bdp_faf_parking_surface_lot,
            "coveredLot" to R.string.bdp_faf_parking_covered_lot,
            "street" to R.string.bdp_faf_parking_street,
            "other" to R.string.bdp_faf_parking_other
        )
}
