/*
 * Models viewer-specific data for a rental listing: the viewer's role flags and the saved homes,
 * each with an optional property and an optional building. Each level is nullable, so any part may
 * be absent.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
public data class RentalViewerInfoFragment(
  public val roles: Roles?,
  public val savedHomes: List<SavedHome?>?,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  public data class Roles(
    public val isLlpRenter: Boolean?,
    public val isLandlordLiaisonMember: Boolean?,
  )

  @StabilityInferred(parameters = 1)
  public data class SavedHome(
    public val property: Property?,
    public val building: Building?,
  )

  @StabilityInferred(parameters = 1)
  public data class Property(
    public val zpid: Int?,
  )

  @StabilityInferred(parameters = 1)
  public data class Building(
    public val bestMatchedUnit: BestMatchedUnit?,
  )

  /**
   * This zpid is a String, while Property.zpid is an Int, so comparing the two ids requires
   * converting one of them.
   */
  @StabilityInferred(parameters = 1)
  public data class BestMatchedUnit(
    public val zpid: String?,
  )
}
