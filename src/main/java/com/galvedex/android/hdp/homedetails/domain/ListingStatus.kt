package com.galvedex.android.hdp.homedetails.domain

/**
 * Data related specifically with the days on market or time on Zillow of a listing.
 */
data class ListingStatus(
    val timeOnZillow: String? = null,
    val numViews: Int = 0,
    val numSaves: Int = 0,
    val rentalContactsMade: Int = 0,
    val rentalApplications: Int = 0,
    val daysListed: Int? = null
)
