package com.galvedex.android.renters.insurance.impl.ui.state

/**
 * The insurance offer shown: its id, the page it opens, the zip code it was priced for and the
 * estimated monthly price.
 */
data class RenterInsuranceUpsellScreenState(
    val id: String,
    val url: String,
    val zipCode: String?,
    val monthlyPriceEstimate: String?,
)
