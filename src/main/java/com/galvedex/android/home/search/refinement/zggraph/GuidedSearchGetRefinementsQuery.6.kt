package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.SearchBasementStatusType

/**
 * Apollo query typed by its nested Data. The classes below are plain value holders whose equality
 * and hashCode come from their fields.
 */
@StabilityInferred(parameters = 0)
class GuidedSearchGetRefinementsQuery : Query<GuidedSearchGetRefinementsQuery.Data> {

  /**
   * Either bound may be null, and nothing here checks that min does not exceed max. The other
   * min/max classes follow the same rule.
   */
  @StabilityInferred(parameters = 1)
  data class HoaFeePerMonth(
    val min: Int?,
    val max: Int?
  ) {
    /**
     * Runs on every construction, including copy(), and logs this class's id through Reaper.
     */
    init {
      ReaperInternal.logMethodEntry(-721600454247618108L)
    }

    companion object {
      /**
       * Runs once, when the companion is first initialized. It reuses the instance id, so touching
       * either one logs the same class.
       */
      init {
        ReaperInternal.logMethodEntry(-721600454247618108L)
      }
    }
  }

  /**
   * Same pattern as HoaFeePerMonth: one id per type, shared by its instance and companion init
   * blocks. Ids differ between types.
   */
  @StabilityInferred(parameters = 1)
  data class ListPrice(
    val min: Int?,
    val max: Int?
  ) {
    init {
      ReaperInternal.logMethodEntry(7881832758833801258L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(7881832758833801258L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class LivingAreaSquareFeet(
    val min: Int?,
    val max: Int?
  ) {
    init {
      ReaperInternal.logMethodEntry(-8864116589402686515L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-8864116589402686515L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class LotAreaSquareFeet(
    val min: Int?,
    val max: Int?
  ) {
    init {
      ReaperInternal.logMethodEntry(-6911646180500832570L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-6911646180500832570L)
      }
    }
  }

  /**
   * Only the monthly range is required; the down payment and the credit bucket may be null. The
   * MonthlyCost1 range can still have both bounds null.
   */
  @StabilityInferred(parameters = 1)
  data class MonthlyCost(
    val downPaymentAmount: Int?,
    val monthlyCost: MonthlyCost1,
    val creditScoreBucket: CreditScoreRangeBucket?
  ) {
    init {
      ReaperInternal.logMethodEntry(-6865026115117784202L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-6865026115117784202L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class MonthlyCost1(
    val min: Int?,
    val max: Int?
  ) {
    init {
      ReaperInternal.logMethodEntry(4908575323727014137L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(4908575323727014137L)
      }
    }
  }

  /**
   * Non-null Boolean, so false is a stated value, not a missing one.
   */
  @StabilityInferred(parameters = 1)
  data class OnAreUtilitiesIncludedFilterType(
    val areUtilitiesIncluded: Boolean
  ) {
    init {
      ReaperInternal.logMethodEntry(2767183852775243299L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(2767183852775243299L)
      }
    }
  }

  /**
   * The list may be empty. Equality compares elements in order, so the same statuses in another
   * order are not equal.
   */
  @StabilityInferred(parameters = 0)
  data class OnBasementStatusesFilterType(
    val basementStatuses: List<SearchBasementStatusType>
  ) {
    init {
      ReaperInternal.logMethodEntry(-4145252133557114598L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4145252133557114598L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class OnBathroomCountFilterType(
    val bathroomCount: BathroomCount
  ) {
    init {
      ReaperInternal.logMethodEntry(-4465520998428973123L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4465520998428973123L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class OnBedroomCountFilterType(
    val bedroomCount: BedroomCount
  ) {
    init {
      ReaperInternal.logMethodEntry(4936606695398888562L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(4936606695398888562L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class OnCommuteFilterType(
    val commute: Commute
  ) {
    init {
      ReaperInternal.logMethodEntry(-1024370776410344369L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-1024370776410344369L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class OnCustomFilterType(
    val custom: Custom
  ) {
    init {
      ReaperInternal.logMethodEntry(8341711246339938405L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(8341711246339938405L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class OnDaysOnMarketFilterType(
    val daysOnMarket: DaysOnMarket
  ) {
    init {
      ReaperInternal.logMethodEntry(-4279655972970648796L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4279655972970648796L)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  data class OnExcludeFilterType(
    val exclude: Exclude
  ) {
    init {
      ReaperInternal.logMethodEntry(-6674813271092511624L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-6674813271092511624L)
      }
    }
  }
}
