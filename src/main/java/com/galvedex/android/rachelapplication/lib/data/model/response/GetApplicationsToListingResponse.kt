/*
 * Response wrapper holding a possibly null rental listing.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
data class GetApplicationsToListingResponse(
    val rentalListing: RentalApplicationListing?,
)
