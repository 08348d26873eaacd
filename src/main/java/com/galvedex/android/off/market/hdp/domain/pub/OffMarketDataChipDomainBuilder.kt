package com.galvedex.android.off.market.hdp.domain.pub

import com.galvedex.android.off.market.hdp.android.pub.hubandspoke.datachip.OffMarketDataChipDomain
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment

/**
 * Builds the off-market data chip's domain from its query fragment.
 */
interface OffMarketDataChipDomainBuilder {
    fun convertToDomain(data: OffMarketHdpDataChipModuleFragment): OffMarketDataChipDomain
}
