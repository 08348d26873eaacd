package com.galvedex.android.hdp.framework.ui.datachip.state

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.framework.ui.TextState

/**
 * The price-change tag of a data chip, e.g. "Price cut: $10K".
 */
sealed class PriceChangeState {
    abstract val priceChangePrefix: String
    abstract val priceChange: TextState

    data class PriceCut(
        override val priceChangePrefix: String,
        override val priceChange: TextState,
    ) : PriceChangeState()

    data class PriceChangeOrIncrease(
        override val priceChangePrefix: String,
        override val priceChange: TextState,
    ) : PriceChangeState()
}

/**
 * A price cut is shown as a critical tag, any other change as an info tag.
 */
fun PriceChangeState.asTagType(): TagType = when (this) {
    is PriceChangeState.PriceCut -> TagType.CRITICAL
    is PriceChangeState.PriceChangeOrIncrease -> TagType.INFO
}
