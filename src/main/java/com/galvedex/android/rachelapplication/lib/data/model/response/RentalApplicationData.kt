/*
 * Bundles an optional listing and application with a brownout warning text and a US IP-address
 * flag; every field may be null.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
@Keep
data class RentalApplicationData(
    val isIpAddressInTheUs: Boolean?,
    val rentalApplicationsBrownoutWarning: String?,
    val rentalListing: RentalListing?,
    val rentalApplication: RentalApplication?
)
