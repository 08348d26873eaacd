package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingEliseAiFragment on Property: odpPropertyModels, rentalsSidecar,
 * rentalsSidecarListings, listingIntegrations, eliseAiChatEnabled. Every link may be null.
 */
data class BuildingEliseAiFragment(
  val odpPropertyModels: OdpPropertyModels?
) : Executable.Data {
  data class OdpPropertyModels(
    val rentalsSidecar: RentalsSidecar?
  )

  data class RentalsSidecar(
    val rentalsSidecarListings: List<RentalsSidecarListing>?
  )

  data class RentalsSidecarListing(
    val listingIntegrations: ListingIntegrations?
  )

  data class ListingIntegrations(
    val eliseAiChatEnabled: Boolean?
  )
}
