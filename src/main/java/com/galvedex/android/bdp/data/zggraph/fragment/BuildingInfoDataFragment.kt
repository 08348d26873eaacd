/*
 * Holds one building's details as a read-only Apollo data model: address, coordinates, home types,
 * contact, rental summary, status flags and signed map and street-view URLs. Nested classes follow
 * the response shape, and the chain BestMatchedProperty, OdpPropertyModels, RentalsSidecar, each
 * RentalsSidecarListing, ListingIntegrations ends in a single chat flag. Every property at every
 * level is nullable, so readers must handle any missing link. Each class logs an id through
 * ReaperInternal when it is constructed and again when its companion initializes.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

/**
 * Marks it as Apollo Executable.Data; as a data class, equality, hashCode and copy cover all 28
 * constructor properties.
 */
@StabilityInferred(parameters = 0)
data class BuildingInfoDataFragment(
    val buildingName: String?,
    val lotId: String?,
    val zpid: String?,
    val zipcode: String?,
    val city: String?,
    val state: String?,
    val streetAddress: String?,
    val buildingType: String?,
    val homeTypes: List<String>?,
    val latitude: Double?,
    val longitude: Double?,
    val bdpUrl: String?,
    val regionIds: RegionIds?,
    val contactInfo: ContactInfo?,
    val rentalUnitsSummary: RentalUnitsSummary?,
    val listingFeatureType: String?,
    val isWaitlisted: Boolean?,
    val isInstantTourEnabled: Boolean?,
    val isLandlordLiaisonProgram: Boolean?,
    val isSavedByCurrentSignedInUser: Boolean?,
    val buildingNativeAppsUrl: String?,
    val marketingTreatments: List<String>?,
    val isStudentHousing: Boolean?,
    val isSeniorHousing: Boolean?,
    val googleStreetViewImageSignedUrl: String?,
    val googleStreetViewMetadataSignedUrl: String?,
    val googleStaticMapSignedUrl: String?,
    val bestMatchedProperty: BestMatchedProperty?
) : Executable.Data {
  /**
   * The region's city is a nullable Int id, separate from the top-level city name string.
   */
  @StabilityInferred(parameters = 1)
  data class RegionIds(
    val city: Int?
  ) {
    /**
     * Runs on every construction, copy() included, logging the same id that the companion logs
     * when it initializes.
     */
    init {
        ReaperInternal.logMethodEntry(8055579566317522489L)
    }
    companion object {
      init {
          ReaperInternal.logMethodEntry(8055579566317522489L)
      }
    }
  }

  /**
   * Nothing here enforces minPrice <= maxPrice or minSqft <= maxSqft. Either bound may be null
   * independently, and bedOptions may be empty or hold null entries.
   */
  @StabilityInferred(parameters = 0)
  data class RentalUnitsSummary(
    val bedOptions: List<Int?>?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val minSqft: Int?,
    val maxSqft: Int?
  ) {
    init {
        ReaperInternal.logMethodEntry(-5885819800572442161L)
    }
    companion object {
      init {
          ReaperInternal.logMethodEntry(-5885819800572442161L)
      }
    }
  }

  /**
   * The three contact fields are independently nullable, and nothing ties contactType to which of
   * the others is set.
   */
  @StabilityInferred(parameters = 1)
  data class ContactInfo(
    val agentFullName: String?,
    val contactType: String?,
    val providerListingID: String?
  ) {
    init {
        ReaperInternal.logMethodEntry(-4361530934049754535L)
    }
    companion object {
      init {
          ReaperInternal.logMethodEntry(-4361530934049754535L)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class BestMatchedProperty(
    val odpPropertyModels: OdpPropertyModels?
  ) {
    init {
        ReaperInternal.logMethodEntry(5920124690938256791L)
    }
    companion object {
      init {
          ReaperInternal.logMethodEntry(5920124690938256791L)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class OdpPropertyModels(
    val rentalsSidecar: RentalsSidecar?
  ) {
    init {
        ReaperInternal.logMethodEntry(1369252996450800082L)
    }
    companion object {
      init {
          ReaperInternal.logMethodEntry(1369252996450800082L)
      }
    }
  }

  /**
   * The listing list may be null or empty, so reading a chat flag from bestMatchedProperty takes
   * several null checks plus an emptiness check.
   */
  @StabilityInferred(parameters = 0)
  data class RentalsSidecar(
    val rentalsSidecarListings: List<RentalsSidecarListing>?
  ) {
    init {
        ReaperInternal.logMethodEntry(-5276378866291710095L)
    }
    companion object {
      init {
          ReaperInternal.logMethodEntry(-5276378866291710095L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class RentalsSidecarListing(
    val listingIntegrations: ListingIntegrations?
  ) {
    init {
        ReaperInternal.logMethodEntry(-7667091736138443466L)
    }
    companion object {
      init {
          ReaperInternal.logMethodEntry(-7667091736138443466L)
      }
    }
  }

  /**
   * Because the flag is a nullable Boolean, null stays distinct from false; comparing with == true
   * treats null as off.
   */
  @StabilityInferred(parameters = 1)
  data class ListingIntegrations(
    val eliseAiChatEnabled: Boolean?
  ) {
    init {
        ReaperInternal.logMethodEntry(-1555824247022934157L)
    }
    companion object {
      init {
          ReaperInternal.logMethodEntry(-1555824247022934157L)
      }
    }
  }

  /**
   * Uses the same id as the companion below, so a single id covers both class initialization and
   * each new instance.
   */
  init {
      ReaperInternal.logMethodEntry(2294910933533341608L)
  }
  companion object {
    init {
        ReaperInternal.logMethodEntry(2294910933533341608L)
    }
  }
}
