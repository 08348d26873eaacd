/*
 * Holds the state, zip code and optional listing metadata for the local-experts fragment; every
 * field is nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

public data class HdpLocalExpertsFragment(
  val state: String?,
  val zipcode: String?,
  val listingMetadata: ListingMetadata?,
) : Executable.Data {
  public data class ListingMetadata(
    val isAdsRestricted: Boolean?,
  )
}
