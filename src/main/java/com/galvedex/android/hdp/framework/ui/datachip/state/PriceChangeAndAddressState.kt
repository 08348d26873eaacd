package com.galvedex.android.hdp.framework.ui.datachip.state

/**
 * The data chip state for the price change and address content
 */
data class PriceChangeAndAddressState(
    val priceChange: PriceChangeState?,
    val addressState: AddressState?
)
