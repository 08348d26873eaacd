/*
 * Turns the shared BuildingLinkDomain into the two building UI states. Each builder returns null
 * when a field it needs is missing, so that state is not produced.
 */
package com.galvedex.android.rentalhdp.buildinglink.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.buildinglink.domain.BuildingLinkDomain
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityState
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityStateBuilder
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreState
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingLearnMoreStateBuilderImpl @Inject constructor() : BuildingLearnMoreStateBuilder {
    // The link needs a building to name and to open.
    override fun build(domain: BuildingLinkDomain): BuildingLearnMoreState? {
        // Both the id and the name must be present; for example, a name with lotId null gives
        // null. unitCount is not read.
        if (domain.lotId == null || domain.buildingName == null) return null
        return BuildingLearnMoreState(lotId = domain.lotId, buildingName = domain.buildingName)
    }
}

@ContributesBinding(AppScope::class)
class BuildingAvailabilityStateBuilderImpl @Inject constructor() : BuildingAvailabilityStateBuilder {
    // The card needs the building and at least one unit in it.
    override fun build(domain: BuildingLinkDomain): BuildingAvailabilityState? {
        val buildingName = domain.buildingName ?: return null
        // takeIf turns 0 or a negative count into null, so unitCount 0 returns null just like a
        // missing count, while 5 passes through.
        val unitCount = domain.unitCount?.takeIf { it > 0 } ?: return null
        // The value is unused; the line only returns null when lotId is missing. A built state
        // therefore always carries an id for the click event.
        domain.lotId ?: return null
        return BuildingAvailabilityState(lotId = domain.lotId, buildingName = buildingName, unitCount = unitCount)
    }
}
