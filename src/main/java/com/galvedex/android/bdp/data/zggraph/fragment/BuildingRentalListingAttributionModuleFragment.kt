/*
 * Holds the parsed result of one GraphQL fragment as immutable data classes. The top class carries
 * a required __typename, nullable owner-contact, contact-info, housing-connector and building-name
 * fields, and a non-null BuildingOfficeHoursModuleFragment that is read from the same JSON object.
 * The nested classes mirror the nested selections; HcLink sits directly inside the fragment class
 * but is reached through HousingConnector.hcLink. Each class and its companion call
 * ReaperInternal.logMethodEntry with one fixed constant when they are initialized.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
data class BuildingRentalListingAttributionModuleFragment(
  val __typename: String,
  val rentalListingOwnerContact: RentalListingOwnerContact?,
  val isLandlordLiaisonProgram: Boolean?,
  val contactInfo: ContactInfo?,
  val housingConnector: HousingConnector?,
  val buildingName: String?,
  val buildingOfficeHoursModuleFragment: BuildingOfficeHoursModuleFragment
) : Executable.Data {
  /**
   * Runs on every construction, including each copy() call, because a data class copy goes through
   * the primary constructor.
   */
  init {
    ReaperInternal.logMethodEntry(950924420251907737L)
  }

  public companion object {
    /**
     * Runs once, when the companion is first initialized, with the same constant as the instance
     * init.
     */
    init {
      ReaperInternal.logMethodEntry(950924420251907737L)
    }
  }

  @StabilityInferred(parameters = 1)
  data class RentalListingOwnerContact(
    val displayName: String?,
    val businessName: String?,
    val photoUrl: String?,
    val phoneNumber: String?,
    val ratingAverage: Double?,
    val reviewsUrl: String?,
    val reviewsReceivedCount: Int?,
    val agentBadgeType: String?
  ) {
    init {
      ReaperInternal.logMethodEntry(-8870334151757337878L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-8870334151757337878L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class ContactInfo(
    val isTrusted: Boolean?
  ) {
    init {
      ReaperInternal.logMethodEntry(-4053891840212013806L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4053891840212013806L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class HousingConnector(
    val hcLink: HcLink?
  ) {
    init {
      ReaperInternal.logMethodEntry(-318612740959067935L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-318612740959067935L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class HcLink(
    val text: String?
  ) {
    init {
      ReaperInternal.logMethodEntry(-8428483821566256554L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-8428483821566256554L)
      }
    }
  }
}
