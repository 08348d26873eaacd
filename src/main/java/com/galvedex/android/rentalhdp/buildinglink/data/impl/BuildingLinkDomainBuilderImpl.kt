/*
 * Copies the fragment's building id, name and rental unit count into BuildingLinkDomain without
 * checks. The class is bound as the app-scope implementation of BuildingLinkDomainBuilder and
 * holds no state.
 */
package com.galvedex.android.rentalhdp.buildinglink.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.buildinglink.data.BuildingLinkDomainBuilder
import com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment
import com.galvedex.android.rentalhdp.buildinglink.domain.BuildingLinkDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingLinkDomainBuilderImpl @Inject constructor() : BuildingLinkDomainBuilder {
    /**
     * The ?. chains carry a missing building or summary through as null. For example, building =
     * null gives a null name and count, while lotId still takes buildingId.
     */
    override fun convertToDomain(data: BuildingLinkModuleFragment) =
        BuildingLinkDomain(
            lotId = data.buildingId,
            buildingName = data.building?.buildingName,
            unitCount = data.building?.rentalUnitsSummary?.unitCount,
        )
}
