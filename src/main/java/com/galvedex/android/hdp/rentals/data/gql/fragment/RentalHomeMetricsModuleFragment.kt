package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment RentalHomeMetricsModuleFragment on Property: days on the site, the owner's contact and application counts, the listing's last updated / last checked times and its time zone. Every field may be null.
 */
data class RentalHomeMetricsModuleFragment(
  val daysOnZillow: Int?,
  val rentalListingOwnerReputation: RentalListingOwnerReputation?,
  val attributionInfo: AttributionInfo?,
  val timeZone: String?,
) : Executable.Data {
  data class RentalListingOwnerReputation(
    val contactCount: Int?,
    val applicationCount: Int?,
  )

  data class AttributionInfo(
    val lastUpdated: String?,
    val lastChecked: String?,
  )
}
