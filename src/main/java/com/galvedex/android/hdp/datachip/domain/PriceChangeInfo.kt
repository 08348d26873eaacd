package com.galvedex.android.hdp.datachip.domain

import com.galvedex.android.hdp.responsive.domain.FormattedData

/**
 * Price change information
 */
data class PriceChangeInfo(
    val priceChangeData: FormattedData? = null,
    val priceChangeType: PriceChangeType? = null,
)
