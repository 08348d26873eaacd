package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Query
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType
import com.galvedex.android.webservices.queries.zggraph.type.SearchBasementStatusType

// This excerpt holds one part of GetSavedSearchesForUserQuery: nested data holders
// for the filter types used by the saved-search query. Members declared in other
// parts that this part uses:
//   class BathroomCount
//   class BedroomCount
//   class Commute
//   class DaysOnMarket
//   class HoaFeePerMonth
//   class HoaFeePerMonth1
public class GetSavedSearchesForUserQuery : Query<GetSavedSearchesForUserQuery.Data> {
  public data class OnHasHardwoodFloorFilterType(
    public val hasHardwoodFloor: Boolean,
  ) {
    /**
     * Runs on every construction, including each copy() call, and logs the same constant as the
     * companion block below. Keep the two values equal when editing.
     */
    init {
      ReaperInternal.logMethodEntry(-4035625713940803713L)
    }

    /**
     * The private companion exists only for this init block. It runs once, when the class is first
     * initialized, so the constant is logged before any instance is built, even if none ever is.
     */
    private companion object {
      init {
        ReaperInternal.logMethodEntry(-4035625713940803713L)
      }
    }
  }

  /**
   * Shares its field name with OnHOAFeePerMonthFilterType but holds HoaFeePerMonth1, so values of
   * the two classes never compare equal, even with matching content.
   */
  public data class OnHOAFeePerMonthFilterType1(
    public val hoaFeePerMonth: HoaFeePerMonth1,
  ) {
    init {
      ReaperInternal.logMethodEntry(-8341079653089260727L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-8341079653089260727L)
      }
    }
  }

  public data class OnHasAirConditioningFilterType(
    public val hasAirConditioning: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-8904329949843038879L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-8904329949843038879L)
      }
    }
  }

  /**
   * Non-null, so an absent polygon cannot be held here. The string is stored as received, without
   * any parsing.
   */
  public data class OnClipPolygonFilterType(
    public val clipPolygon: String,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5573861724169650639L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-5573861724169650639L)
      }
    }
  }

  public data class OnDaysOnMarketFilterType(
    public val daysOnMarket: DaysOnMarket,
  ) {
    init {
      ReaperInternal.logMethodEntry(5818185481636313879L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(5818185481636313879L)
      }
    }
  }

  public data class OnHasHighSpeedInternetFilterType(
    public val hasHighSpeedInternet: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(940972157728331414L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(940972157728331414L)
      }
    }
  }

  public data class OnCommuteFilterType(
    public val commute: Commute,
  ) {
    init {
      ReaperInternal.logMethodEntry(2604028827247388357L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(2604028827247388357L)
      }
    }
  }

  public data class OnAreUtilitiesIncludedFilterType(
    public val areUtilitiesIncluded: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5885408929292814915L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-5885408929292814915L)
      }
    }
  }

  public data class OnHOAFeePerMonthFilterType(
    public val hoaFeePerMonth: HoaFeePerMonth,
  ) {
    init {
      ReaperInternal.logMethodEntry(-8688577427189666180L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-8688577427189666180L)
      }
    }
  }

  public data class OnBathroomCountFilterType(
    public val bathroomCount: BathroomCount,
  ) {
    init {
      ReaperInternal.logMethodEntry(4617711536368482010L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(4617711536368482010L)
      }
    }
  }

  /**
   * The list is taken as given, with no check against an empty list or duplicates. Equality
   * compares elements in order, so the same statuses listed in a different order are not equal.
   */
  public data class OnBasementStatusesFilterType(
    public val basementStatuses: List<SearchBasementStatusType>,
  ) {
    init {
      ReaperInternal.logMethodEntry(49052165047150667L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(49052165047150667L)
      }
    }
  }

  public data class OnBedroomCountFilterType(
    public val bedroomCount: BedroomCount,
  ) {
    init {
      ReaperInternal.logMethodEntry(2064597363676926694L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(2064597363676926694L)
      }
    }
  }

  public data class OnHasGarageFilterType(
    public val hasGarage: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-9092225059680865529L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-9092225059680865529L)
      }
    }
  }

  public data class OnHasElevatorAccessFilterType(
    public val hasElevatorAccess: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(5958179415514308314L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(5958179415514308314L)
      }
    }
  }

  /**
   * Same rules as basementStatuses: empty lists and duplicate entries pass through, and order
   * counts for equality.
   */
  public data class OnForSaleListingTypesFilterType(
    public val forSaleListingTypes: List<ForSaleListingType>,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5685000715725733L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-5685000715725733L)
      }
    }
  }

  public data class OnHasDisabledAccessFilterType(
    public val hasDisabledAccess: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5775525858929038127L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-5775525858929038127L)
      }
    }
  }

  public data class OnHasControlledAccessFilterType(
    public val hasControlledAccess: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(657277241738349198L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(657277241738349198L)
      }
    }
  }
}
