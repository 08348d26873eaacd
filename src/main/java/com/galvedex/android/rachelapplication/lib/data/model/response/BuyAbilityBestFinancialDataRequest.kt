package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** Asks for the renter's best known financial data for a listing. */
@Keep
data class BuyAbilityBestFinancialDataRequest(
    val listingAlias: String,
)
