package com.galvedex.android.bdp.factsAndFeatures.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain

/**
 * Builds the facts and features of a building; null when there are none.
 */
interface BdpFactsAndFeaturesDomainBuilder {

    fun convertToDomain(data: BuildingHubAndSpokeFactsAndFeaturesFragment): FactsAndFeaturesDomain?
}
