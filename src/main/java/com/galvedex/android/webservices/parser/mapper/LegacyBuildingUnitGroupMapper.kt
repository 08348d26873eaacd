package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.BuildingUnitGroup
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.GroupResult

/**
 * The protobuf twin of BuildingUnitGroupMapper: a unit group with neither bedrooms nor a minimum
 * price gives null, and when only one is set the other is stored as Int.MIN_VALUE.
 */
internal object LegacyBuildingUnitGroupMapper : Mapper<GroupResult.UnitGroup, BuildingUnitGroup> {
    override fun map(from: GroupResult.UnitGroup?): BuildingUnitGroup? {
        if (from == null || (!from.hasBedrooms() && !from.hasMinPrice())) {
            return null
        }
        return BuildingUnitGroup(
            if (from.hasBedrooms()) from.bedrooms else Int.MIN_VALUE,
            if (from.hasMinPrice()) from.minPrice else Int.MIN_VALUE
        )
    }
}
