package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

/**
 * Every property may be null.
 */
@JsonClass(generateAdapter = true)
data class ContactInfo(
  val contactType: ContactType?,
  val rentalApplicationsAcceptedType: String?,
  val providerListingID: String?,
  val isTrusted: Boolean?
)
