/*
 * fragment RentalHdpInstantTourFragment on Property (its definition stands in the
 * ForRentHubAndSpokeAboveTheFoldQuery document): isInstantTourEnabled, providerListingID, the
 * listing's rentalInstantTour, the instant tour configurations of its rentals sidecar listings and
 * its rentalAvailableTourTimes. Every link may be null.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable

data class RentalHdpInstantTourFragment(
  val isInstantTourEnabled: Boolean?,
  val providerListingID: String?,
  val rentalInstantTour: RentalInstantTour?,
  val odpPropertyModels: OdpPropertyModels?,
  val rentalAvailableTourTimes: List<RentalAvailableTourTime?>?,
) : Executable.Data {
  data class RentalInstantTour(
    val schedulingStatus: String?,
    val startTime: String?,
    val tourId: String?,
    val zoneId: String?,
  )

  data class OdpPropertyModels(
    val rentalsSidecar: RentalsSidecar?,
  )

  data class RentalsSidecar(
    val rentalsSidecarListings: List<RentalsSidecarListing?>?,
  )

  data class RentalsSidecarListing(
    val tourSchedulingPayload: TourSchedulingPayload?,
  )

  data class TourSchedulingPayload(
    val instantTourConfigurations: List<InstantTourConfiguration?>?,
  )

  data class InstantTourConfiguration(
    val confirmationType: String?,
    val provider: String?,
  )

  data class RentalAvailableTourTime(
    val availableTimes: List<String?>?,
    val zoneId: String?,
  )
}
