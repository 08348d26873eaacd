/*
 * Holds the attribution details of a rental listing and the contact shown for its owner. Every
 * field is nullable and is filled from a JSON response by the adapter in
 * RentalListingAttributionDomainFragmentImpl_ResponseAdapter.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
public data class RentalListingAttributionDomainFragment(
  public val rentalListingOwnerContact: RentalListingOwnerContact?,
  public val isListedByOwner: Boolean?,
  public val rentalMarketingTreatments: List<String?>?,
  public val postingUrl: String?,
  public val isHousingConnectorExclusive: Boolean?,
  public val isHousingConnector: Boolean?,
) : Executable.Data {
  /**
   * Each property is nullable, so a contact sent without some fields can still be built, with
   * those fields left null.
   */
  @StabilityInferred(parameters = 1)
  public data class RentalListingOwnerContact(
    public val displayName: String?,
    public val phoneNumber: String?,
    public val photoUrl: String?,
    public val agentBadgeType: String?,
    public val businessName: String?,
    public val ratingAverage: Double?,
    public val reviewsReceivedCount: Int?,
    public val reviewsUrl: String?,
  )
}
