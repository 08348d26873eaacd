/*
 * Puts together the policies group: each category builder is called in a fixed order, then one
 * category is appended for every structured amenity group. Lease term, parking, smoke-free and
 * utilities each add at most one category, while the pet builder may add several. Because the
 * parking builder steps aside when a "Parking" amenity group has entries, parking then appears
 * only through the amenity loop. The group gets a localized title and is returned only if at least
 * one category was collected.
 */
package com.galvedex.android.bdp.factsAndFeatures.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Builds BDP FAF policy group domain object
 */
@StabilityInferred(parameters = 0)
class BdpPolicyGroupDomainBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpLeaseTermCategoryDomainBuilder: BdpLeaseTermCategoryDomainBuilder,
    private val bdpParkingCategoryDomainBuilder: BdpParkingCategoryDomainBuilder,
    private val bdpPetCategoryDomainBuilder: BdpPetCategoryDomainBuilder,
    private val bdpSmokeFreeCategoryDomainBuilder: BdpSmokeFreeCategoryDomainBuilder,
    private val bdpUtilitiesCategoryDomainBuilder: BdpUtilitiesCategoryDomainBuilder
) {
    /**
     * Builds BDP FAF policy group domain object from BdpFactsAndFeatures data
     */
    fun build(data: BuildingHubAndSpokeFactsAndFeaturesFragment): FafGroupDomain? {
        val factsAndFeaturesCategoryList = mutableListOf<FafCategoryDomain>()

        // The order of these calls sets the display order of the categories.
        bdpLeaseTermCategoryDomainBuilder.build(data = data)?.let {
            factsAndFeaturesCategoryList.add(it)
        }

        bdpParkingCategoryDomainBuilder.build(data = data)?.let {
            factsAndFeaturesCategoryList.add(it)
        }

        // addAll is used because the pet builder returns a collection of categories, not a single
        // one.
        bdpPetCategoryDomainBuilder.build(data = data)?.let {
            factsAndFeaturesCategoryList.addAll(it)
        }

        bdpSmokeFreeCategoryDomainBuilder.build(data = data)?.let {
            factsAndFeaturesCategoryList.add(it)
        }

        bdpUtilitiesCategoryDomainBuilder.build(data = data)?.let {
            factsAndFeaturesCategoryList.add(it)
        }

        // Every entry of amenityGroups is added without filtering, so a null group gives a
        // category with null title and null pairs. Amenity values are wrapped one-to-one in pairs.
        data.structuredAmenities?.policies?.amenityGroups?.let { structuredAmenityGroups ->
            structuredAmenityGroups.forEach { amenityGroup ->
                val structuredAmenitiesName = amenityGroup?.title
                val structuredAmenitiesList = amenityGroup?.amenities?.map { amenity ->
                    FafPairDomain(
                        value = amenity
                    )
                }

                factsAndFeaturesCategoryList.add(
                    FafCategoryDomain(title = structuredAmenitiesName, pairs = structuredAmenitiesList)
                )
            }
        }

        // No policy group when there are no categories
        return factsAndFeaturesCategoryList.toList().takeIf {
            // A snapshot of the list is checked: if it is empty, null is returned and no policies
            // group exists.
            it.isNotEmpty()
        }?.let {
            FafGroupDomain(
                title = stringProvider.getString(R.string.bdp_faf_policies),
                categories = it
            )
        }
    }
}
