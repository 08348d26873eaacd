/*
 * Holds four nullable listing fields; its JsonClass annotation has Moshi convert it through
 * ListingJsonJsonAdapter.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ListingSubTypeJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingJson(
  val listingStatus: ListingStatusJson?,
  val contingentListingType: ContingentListingTypeJson?,
  val providerListingID: String?,
  val listingSubType: ListingSubTypeJson?
)
