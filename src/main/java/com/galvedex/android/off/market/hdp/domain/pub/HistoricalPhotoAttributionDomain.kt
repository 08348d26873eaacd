package com.galvedex.android.off.market.hdp.domain.pub

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The MLS attribution of an off-market home's historical photos, shown under its photo gallery;
 * null or blank when the photos carry none.
 */
data class HistoricalPhotoAttributionDomain(
    val mlsAttribution: String?,
) : DomainPart
