package com.galvedex.android.data

import java.io.Serializable

/**
 * A flex field the service recommends for a property's list card: its text and kind.
 */
data class FlexFieldRecommendation(
    val displayString: String?,
    val flexFieldType: FlexFieldType?
) : Serializable
