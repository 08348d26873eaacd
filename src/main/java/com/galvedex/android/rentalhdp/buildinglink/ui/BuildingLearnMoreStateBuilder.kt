package com.galvedex.android.rentalhdp.buildinglink.ui

import com.galvedex.android.rentalhdp.buildinglink.domain.BuildingLinkDomain

/**
 * Maps the listing's building to the learn-more link; null when there is nothing to link to.
 */
interface BuildingLearnMoreStateBuilder {
    fun build(domain: BuildingLinkDomain): BuildingLearnMoreState?
}
