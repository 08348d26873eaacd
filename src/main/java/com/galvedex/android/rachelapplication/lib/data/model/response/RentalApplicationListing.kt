package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** A listing with the applications the user has made to it. */
@Keep
data class RentalApplicationListing(
    val rentalApplications: List<RentalApplication>?,
)
