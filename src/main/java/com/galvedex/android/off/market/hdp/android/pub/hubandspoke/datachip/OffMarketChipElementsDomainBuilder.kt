package com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip

import com.galvedex.android.hdp.responsive.domain.FormattedData
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment
import com.galvedex.android.webservices.api.homedetails.HdpChipElementType

/**
 * Picks the off-market data chip's facts (beds, baths, living area, Zestimate) out of its
 * formatted chip, keyed by element type.
 */
interface OffMarketChipElementsDomainBuilder {
    fun convertToDomain(chip: OffMarketHdpDataChipModuleFragment.FormattedChip): Map<HdpChipElementType, FormattedData>
}
