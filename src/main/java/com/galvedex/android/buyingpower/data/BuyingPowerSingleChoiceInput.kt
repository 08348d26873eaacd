package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * One single-choice input the server used, with the value of the chosen option.
 */
data class BuyingPowerSingleChoiceInput(
    val __typename: String,
    val type: BuyingPowerInputType,
    val value: String,
)
