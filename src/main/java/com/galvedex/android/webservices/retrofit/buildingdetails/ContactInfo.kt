package com.galvedex.android.webservices.retrofit.buildingdetails

import com.squareup.moshi.JsonClass

/**
 * Only listingSubType is required, and every other property may be null.
 */
@JsonClass(generateAdapter = true)
data class ContactInfo(
  val contactType: ContactType?,
  val rentalApplicationAcceptedType: String?,
  val providerListingID: String?,
  val homeStatus: String?,
  val listingSubType: ListingSubType
)
