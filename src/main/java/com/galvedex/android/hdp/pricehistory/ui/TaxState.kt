package com.galvedex.android.hdp.pricehistory.ui

/**
 * The tax history: its records and the county assessor's page for the parcel, when known.
 */
data class TaxState(
    val taxRecords: List<TaxRecord>?,
    val countyWebsite: String? = null,
)
