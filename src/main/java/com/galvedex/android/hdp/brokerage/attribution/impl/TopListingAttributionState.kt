package com.galvedex.android.hdp.brokerage.attribution.impl

/**
 * The brokerage attribution shown at the top of a listing's page, as its text reads
 * (for example "Listing by: <brokerage>").
 */
data class TopListingAttributionState(val attributionText: String)
