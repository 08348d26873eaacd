/*
 * Declares the contract for turning a fetched facts-and-features module fragment into its domain
 * model, which may be null.
 */
package com.galvedex.android.hdp.factsandfeatures.data.builder

import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment

interface FactsAndFeaturesDomainBuilder {
    fun convertToDomain(data: HdpFactsAndFeaturesModuleFragment): FactsAndFeaturesDomain?
}
