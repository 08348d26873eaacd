/*
 * Maps the divider fragment's type string to a divider type by exact name match against the enum
 * entries.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewDividerModuleFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourDividerType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpDividerModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts a divider module; a missing or unknown type draws the full-width divider.
 */
class ZgTourTmpDividerModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewDividerModuleFragment, ZgTourTmpDividerModuleData> {
    /**
     * The comparison is case-sensitive, so a lowercase spelling of an entry name matches nothing
     * and also falls back to FULL_WIDTH.
     */
    override fun convert(data: TourViewDividerModuleFragment): ZgTourTmpDividerModuleData =
        ZgTourTmpDividerModuleData(
            type = ZgTourDividerType.entries.find { it.name == data.type } ?: ZgTourDividerType.FULL_WIDTH,
        )
}
