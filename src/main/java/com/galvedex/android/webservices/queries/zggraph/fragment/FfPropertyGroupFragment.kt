/*
 * Holds the typed result of a GraphQL fragment as Apollo Executable.Data: one nullable ResoFacts
 * carrying parking, lot, water, zoning and other listing facts, plus a nullable list of Medium
 * entries. The classes are immutable data with no methods of their own, so callers null-check at
 * each nesting level. Each construction and each companion initialization calls
 * ReaperInternal.logMethodEntry with a fixed per-class identifier.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
data class FfPropertyGroupFragment(
  val resoFacts: ResoFacts?
) : Executable.Data {
  /**
   * Runs on every construction, copy() included, and logs the same identifier as the companion
   * below.
   */
  init {
    ReaperInternal.logMethodEntry(3454446257708158017L)
  }

  companion object {
    /**
     * Runs once, when the companion is initialized, not per instance.
     */
    init {
      ReaperInternal.logMethodEntry(3454446257708158017L)
    }
  }

  /**
   * Every field is nullable and none has a default, so all must be passed; landLeaseExpirationDate
   * is typed Any?, so readers must check its runtime type.
   */
  @StabilityInferred(parameters = 0)
  data class ResoFacts(
    val parkingCapacity: Double?,
    val parkingFeatures: List<String>?,
    val hasGarage: Boolean?,
    val hasAttachedGarage: Boolean?,
    val garageParkingCapacity: Double?,
    val hasCarport: Boolean?,
    val carportParkingCapacity: Double?,
    val coveredParkingCapacity: Double?,
    val hasOpenParking: Boolean?,
    val openParkingCapacity: Double?,
    val otherParking: List<String>?,
    val accessibilityFeatures: List<String>?,
    val levels: String?,
    val stories: Int?,
    val entryLevel: String?,
    val entryLocation: String?,
    val patioAndPorchFeatures: List<String>?,
    val exteriorFeatures: List<String>?,
    val hasPrivatePool: Boolean?,
    val poolFeatures: List<String>?,
    val hasSpa: Boolean?,
    val spaFeatures: List<String>?,
    val fencing: String?,
    val hasView: Boolean?,
    val view: List<String>?,
    val waterViewYN: Boolean?,
    val waterView: String?,
    val hasWaterfrontView: Boolean?,
    val waterfrontFeatures: List<String>?,
    val waterBodyName: String?,
    val frontageLength: String?,
    val frontageType: String?,
    val parkName: String?,
    val lotSize: String?,
    val lotSizeDimensions: String?,
    val lotFeatures: List<String>?,
    val topography: String?,
    val vegetation: List<String>?,
    val developmentStatus: String?,
    val otherStructures: List<String>?,
    val foundationArea: Int?,
    val hasAdditionalParcels: Boolean?,
    val additionalParcelsDescription: String?,
    val parcelNumber: String?,
    val hasLandLease: Boolean?,
    val landLeaseAmount: String?,
    val landLeaseExpirationDate: Any?,
    val zoning: String?,
    val zoningDescription: String?,
    val specialListingConditions: String?,
    val otherEquipment: List<String>?,
    val woodedArea: Int?,
    val horseYN: Boolean?,
    val canRaiseHorses: Boolean?,
    val horseAmenities: List<String>?,
    val virtualTour: String?,
    /**
     * Collection of media resources.
     */
    val media: List<Medium>?
  ) {
    // Uses its own identifier, distinct from the outer fragment's.
    init {
      ReaperInternal.logMethodEntry(-7526732972207146068L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-7526732972207146068L)
      }
    }
  }

  /**
   * Declared at the outer level rather than inside ResoFacts, so it is referenced as
   * FfPropertyGroupFragment.Medium.
   */
  @StabilityInferred(parameters = 1)
  data class Medium(
    val mediaCategory: String?,
    val mediaURL: String?
  ) {
    /**
     * Logs once per Medium built, so a media list of three items logs three times.
     */
    init {
      ReaperInternal.logMethodEntry(-8713087072032458807L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-8713087072032458807L)
      }
    }
  }
}
