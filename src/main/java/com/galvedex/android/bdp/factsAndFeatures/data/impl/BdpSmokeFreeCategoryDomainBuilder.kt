/*
 * Turns the building's smoke-free attribute into an optional facts-and-features category holding
 * one pair with no label.
 */
package com.galvedex.android.bdp.factsAndFeatures.data.impl

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Builds the smoking category of the policies group: present only for a smoke-free building.
 */
class BdpSmokeFreeCategoryDomainBuilder @Inject constructor(
    private val stringProvider: StringProvider,
) {
    /**
     * Only an explicit true yields the category. A false value, a null isSmokeFree or a null
     * buildingAttributes all give null.
     */
    fun build(data: BuildingHubAndSpokeFactsAndFeaturesFragment): FafCategoryDomain? =
        if (data.buildingAttributes?.isSmokeFree == true) {
            FafCategoryDomain(
                title = stringProvider.getString(R.string.bdp_faf_smoking),
                pairs = listOf(FafPairDomain(value = stringProvider.getString(R.string.bdp_faf_smoke_free))),
            )
        } else {
            null
        }
}
