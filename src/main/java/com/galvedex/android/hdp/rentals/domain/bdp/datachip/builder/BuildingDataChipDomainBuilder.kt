package com.galvedex.android.hdp.rentals.domain.bdp.datachip.builder

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingDataChipModuleFragment
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain

/**
 * Converts a building's data chip fragment to its domain.
 */
interface BuildingDataChipDomainBuilder {
    fun convertToDomain(data: BuildingDataChipModuleFragment): BuildingDataChipDomain
}
