package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * One currency input the server used, in whole units; the Apollo input it is sent back as carries
 * the value as a Double.
 */
data class BuyingPowerCurrencyInput(
    val __typename: String,
    val type: BuyingPowerInputType,
    val value: Int,
)
