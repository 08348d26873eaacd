package com.galvedex.android.hdp.rentals.ui.keyfeatures

import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain

/**
 * Builds the key features module state of a rental building.
 */
interface BdpKeyFeaturesStateBuilder {
    fun build(domain: BdpKeyFeaturesDomain): KeyFeaturesState
}
