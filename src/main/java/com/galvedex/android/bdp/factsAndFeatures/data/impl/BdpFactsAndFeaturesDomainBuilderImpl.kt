/*
 * Turns a building facts-and-features fragment into a FactsAndFeaturesDomain made of up to four
 * groups: building amenities, unit features, policies from the injected
 * BdpPolicyGroupDomainBuilder, and special features. Each group builder returns null when its data
 * is missing, and those nulls are dropped. The whole result is null when no group survives.
 * Amenity and feature groups take their title from the fragment, while the special-features group
 * uses a localized string from StringProvider.
 */
package com.galvedex.android.bdp.factsAndFeatures.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.bdp.factsAndFeatures.data.BdpFactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpFactsAndFeaturesDomainBuilder implementation in AppScope, so
 * injecting the interface yields this class.
 */
@ContributesBinding(scope = AppScope::class)
class BdpFactsAndFeaturesDomainBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpPolicyGroupDomainBuilder: BdpPolicyGroupDomainBuilder
): BdpFactsAndFeaturesDomainBuilder {

    override fun convertToDomain(
        data: BuildingHubAndSpokeFactsAndFeaturesFragment
    ): FactsAndFeaturesDomain? {
        // The argument order fixes the group order in the result, and listOfNotNull drops any
        // group whose builder returned null.
        val groupDomains = listOfNotNull(
            createBuildingAmenitiesGroup(data.structuredAmenities?.buildingAmenities),
            createUnitFeaturesGroup(data.structuredAmenities?.unitFeatures),
            bdpPolicyGroupDomainBuilder.build(data),
            createSpecialFeaturesGroup(data.structuredAmenities?.specialFeatures)
        )

        // An empty list is reported as null rather than as a domain with no groups.
        return if (groupDomains.isEmpty()) {
            null
        } else {
            FactsAndFeaturesDomain(groupDomains)
        }
    }

    private fun createBuildingAmenitiesGroup(
        buildingAmenities: BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAmenities?
    ): FafGroupDomain? {
        // A group is produced only when the section has a title. A titled section with null
        // amenityGroups still yields a group, with null categories. A null category entry becomes
        // a FafCategoryDomain with null title and null pairs rather than being skipped.
        return buildingAmenities?.title?.let { groupTitle ->
            FafGroupDomain(
                title = groupTitle,
                categories = buildingAmenities.amenityGroups?.map { category ->
                    FafCategoryDomain(
                        title = category?.title,
                        pairs = category?.amenities?.map {
                            FafPairDomain(
                                value = it
                            )
                        }
                    )
                }
            )
        }
    }

    private fun createUnitFeaturesGroup(
        unitFeatures: BuildingHubAndSpokeFactsAndFeaturesFragment.UnitFeatures?
    ): FafGroupDomain? {
        // Follows the same rules as the building-amenities group: the title gates creation, and
        // null categories are kept.
        return unitFeatures?.title?.let { groupTitle ->
            FafGroupDomain(
                title = groupTitle,
                categories = unitFeatures.amenityGroups?.map { category ->
                    FafCategoryDomain(
                        title = category?.title,
                        pairs = category?.amenities?.map {
                            FafPairDomain(
                                value = it
                            )
                        }
                    )
                }
            )
        }
    }

    private fun createSpecialFeaturesGroup(
        specialFeatures: List<String?>?
    ): FafGroupDomain? {
        // Null entries are removed before mapping, so a list holding only nulls ends up empty.
        val specialFeaturePairs = specialFeatures?.filterNotNull()?.map {
            FafPairDomain(
                value = it
            )
        }

        // Both a null input and an empty list after filtering give no group; for example,
        // listOf(null, null) returns null.
        return if (specialFeaturePairs.isNullOrEmpty()) {
            null
        } else {
            // Special features have no title of their own, so they go into one untitled category
            // under a localized group title.
            FafGroupDomain(
                title = stringProvider.getString(R.string.bdp_faf_special_feature),
                categories = listOf(
                    FafCategoryDomain(
                        pairs = specialFeaturePairs
                    )
                )
            )
        }
    }

}
