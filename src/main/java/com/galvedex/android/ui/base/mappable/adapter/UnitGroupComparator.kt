package com.galvedex.android.ui.base.mappable.adapter

import com.galvedex.android.data.BuildingUnitGroup

/**
 * The order a building card lists its unit groups in: rooms for rent first, then by bedroom count
 * (studios first), then by starting price.
 */
class UnitGroupComparator : Comparator<BuildingUnitGroup> {
    override fun compare(o1: BuildingUnitGroup, o2: BuildingUnitGroup): Int =
        compareValuesBy(o1, o2, { !it.isRoomForRent }, { it.bedrooms }, { it.minPrice })
}
