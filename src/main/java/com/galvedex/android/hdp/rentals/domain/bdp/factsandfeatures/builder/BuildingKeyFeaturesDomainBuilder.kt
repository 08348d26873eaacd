/*
 * Defines a single-method contract mapping a building key-features fragment onto
 * BdpKeyFeaturesDomain, kept apart from the facts-and-features conversion.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.builder

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingKeyFeaturesModuleFragment
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain

interface BuildingKeyFeaturesDomainBuilder {
    fun convertToDomain(data: BuildingKeyFeaturesModuleFragment): BdpKeyFeaturesDomain
}
