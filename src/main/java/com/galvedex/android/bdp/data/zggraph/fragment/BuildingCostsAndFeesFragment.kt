/*
 * Holds a GraphQL fragment's result for a building's rental costs and fees as a tree of data
 * classes that Apollo returns as Executable.Data. Floor-plan units and ungrouped units both carry
 * the shared CostsAndFeesUnitSummaryFragment for per-unit detail. Nearly every field is nullable,
 * including list entries, so callers must check each level.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType

@StabilityInferred(parameters = 0)
data class BuildingCostsAndFeesFragment(
  val rentalCostsAndFees: RentalCostsAndFees?,
  val floorPlans: List<FloorPlan?>?,
  val ungroupedUnits: List<UngroupedUnit?>?,
  val isWaitlisted: Boolean?,
  val currency: CurrencyType?,
  val listPriceIncludesRequiredMonthlyFees: Boolean?,
  val address: Address?,
) : Executable.Data {
  /**
   * __typename is always present even when bdpCostsAndFees is null.
   */
  @StabilityInferred(parameters = 0)
  data class RentalCostsAndFees(
    val __typename: String,
    val bdpCostsAndFees: BdpCostsAndFees?,
  ) {
    /**
     * This runs once when the class loads, while the instance init below runs on every
     * construction, so both log the same ID.
     */
    companion object {
      init {
        ReaperInternal.logMethodEntry(-3566917849809522532L)
      }
    }

    init {
      ReaperInternal.logMethodEntry(-3566917849809522532L)
    }
  }

  /**
   * availableFrom stays a raw String, and baths is a Double so values such as 1.5 fit.
   */
  @StabilityInferred(parameters = 0)
  data class FloorPlan(
    val zpid: String?,
    val beds: Int?,
    val baths: Double?,
    val availableFrom: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val units: List<Unit?>?,
  ) {
    companion object {
      init {
        ReaperInternal.logMethodEntry(1799515284125952830L)
      }
    }

    init {
      ReaperInternal.logMethodEntry(1799515284125952830L)
    }
  }

  /**
   * Has the same shape as Unit but belongs to no floor plan.
   */
  @StabilityInferred(parameters = 1)
  data class UngroupedUnit(
    val __typename: String,
    val costsAndFeesUnitSummaryFragment: CostsAndFeesUnitSummaryFragment,
  ) {
    companion object {
      init {
        ReaperInternal.logMethodEntry(3139472023157758761L)
      }
    }

    init {
      ReaperInternal.logMethodEntry(3139472023157758761L)
    }
  }

  @StabilityInferred(parameters = 1)
  data class Unit(
    val __typename: String,
    val costsAndFeesUnitSummaryFragment: CostsAndFeesUnitSummaryFragment,
  ) {
    companion object {
      init {
        ReaperInternal.logMethodEntry(8519224556600650483L)
      }
    }

    init {
      ReaperInternal.logMethodEntry(8519224556600650483L)
    }
  }

  @StabilityInferred(parameters = 1)
  data class Address(
    val state: String?,
  ) {
    companion object {
      init {
        ReaperInternal.logMethodEntry(-4877435959988056084L)
      }
    }

    init {
      ReaperInternal.logMethodEntry(-4877435959988056084L)
    }
  }

  /**
   * Follows the same load and construction logging pattern as the nested classes.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(-7279055600636309855L)
    }
  }

  init {
    ReaperInternal.logMethodEntry(-7279055600636309855L)
  }
}
