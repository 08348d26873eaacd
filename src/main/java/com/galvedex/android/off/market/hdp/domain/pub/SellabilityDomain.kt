package com.galvedex.android.off.market.hdp.domain.pub

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.off.market.hdp.data.sellability.SellabilityMetrics

/**
 * The off-market page's seller demand part: the engagement estimates at each list price.
 */
data class SellabilityDomain(
    val metrics: SellabilityMetrics,
) : DomainPart
