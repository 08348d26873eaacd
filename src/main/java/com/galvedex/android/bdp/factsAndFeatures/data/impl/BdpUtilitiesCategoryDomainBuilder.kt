/*
 * Turns a building's included-utilities list into a titled facts-and-features category. Each
 * utility type is looked up in the companion map, types with no entry are dropped, and each
 * remaining string resource id becomes an unlabeled-value pair whose label is the resolved string.
 * The category is built only when at least one pair survives; otherwise the result is null.
 */
package com.galvedex.android.bdp.factsAndFeatures.data.impl

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import com.galvedex.android.webservices.queries.zggraph.type.UtilitiesIncludedType

class BdpUtilitiesCategoryDomainBuilder @Inject constructor(
    private val stringProvider: StringProvider,
) {
    @Suppress("CognitiveComplexMethod")
    fun build(data: BuildingHubAndSpokeFactsAndFeaturesFragment): FafCategoryDomain? {
        // Pairs keep the input order, and a type listed twice yields two identical pairs.
        val pairList = data.buildingAttributes?.utilitiesIncluded
            ?.mapNotNull { utilitiesMap[it] }
            ?.map { FafPairDomain(label = stringProvider.getString(id = it)) }
        // Returns null both when the attributes or list are absent and when every entry was
        // unmapped, e.g. an empty list.
        return pairList?.takeIf { it.isNotEmpty() }?.let {
            FafCategoryDomain(
                title = stringProvider.getString(id = R.string.bdp_faf_utilities_included),
                pairs = it,
            )
        }
    }

    companion object {
        /**
         * Only the ten types listed here can appear in the category.
         */
        @Suppress("MagicNumber")
        private val utilitiesMap: Map<UtilitiesIncludedType, Int> = mapOf(
            UtilitiesIncludedType.Electricity to R.string.bdp_faf_utilities_electricity,
            UtilitiesIncludedType.Garbage to R.string.bdp_faf_utilities_garbage,
            UtilitiesIncludedType.Gas to R.string.bdp_faf_utilities_gas,
            UtilitiesIncludedType.Sewer to R.string.bdp_faf_utilities_sewer,
            UtilitiesIncludedType.Water to R.string.bdp_faf_utilities_water,
            UtilitiesIncludedType.Internet to R.string.bdp_faf_utilities_internet,
            UtilitiesIncludedType.CableTV to R.string.bdp_faf_utilities_cable_tv,
            UtilitiesIncludedType.Heat to R.string.bdp_faf_utilities_heat,
            UtilitiesIncludedType.Cooling to R.string.bdp_faf_utilities_cooling,
            UtilitiesIncludedType.HotWater to R.string.bdp_faf_utilities_hot_water,
        )
    }
}
