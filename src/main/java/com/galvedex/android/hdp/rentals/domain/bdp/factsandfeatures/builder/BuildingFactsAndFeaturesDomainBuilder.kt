/*
 * Defines a single-method contract that maps a building facts-and-features fragment onto the
 * shared FactsAndFeaturesDomain model.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain

interface BuildingFactsAndFeaturesDomainBuilder {
    fun convertToDomain(data: BuildingFactsAndFeaturesModuleFragment): FactsAndFeaturesDomain
}
