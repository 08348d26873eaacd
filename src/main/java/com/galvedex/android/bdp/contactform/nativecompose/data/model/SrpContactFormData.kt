/*
 * Groups the building contact form domain, the building domain and the listing attribution domain
 * into one immutable value that compares, hashes and copies by all three fields.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain

@StabilityInferred(parameters = 0)
data class SrpContactFormData(
    val contactFormDomain: BuildingContactFormDomain,
    val buildingDomain: BuildingDomain,
    val listingAttributionDomain: BdpListingAttributionDomain,
)
