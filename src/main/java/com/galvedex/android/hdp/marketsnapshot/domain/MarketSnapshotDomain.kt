package com.galvedex.android.hdp.marketsnapshot.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.marketsnapshot.view.MarketType

/**
 * The local market of a home: whose market it is and the area it was measured in.
 */
data class MarketSnapshotDomain(
    val marketType: MarketType,
    val areaLabel: String?,
) : DomainPart
