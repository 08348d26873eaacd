package com.galvedex.android.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.ZHLErrorMessageStyle

/**
 * The error message a budget section shows, in the style the server gives it.
 */
data class BuyingPowerError(
    val title: String,
    val description: String,
    val style: ZHLErrorMessageStyle,
)
