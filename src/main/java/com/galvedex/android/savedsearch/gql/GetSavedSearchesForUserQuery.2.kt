package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Query
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket

public class GetSavedSearchesForUserQuery : Query<GetSavedSearchesForUserQuery.Data> {
  public data class Data(
    val getSavedSearchesForUser: GetSavedSearchesForUser?,
  ) : Query.Data {
    /**
     * This runs for every parsed Data object, so each response adds one more log call.
     */
    init {
      ReaperInternal.logMethodEntry(423942346423539305L)
    }

    /**
     * The companion's init runs once when the class is initialized, and the instance init runs on
     * every construction, so this ID is logged at class load and again for each object. Keep both
     * IDs equal.
     */
    private companion object {
      init {
        ReaperInternal.logMethodEntry(423942346423539305L)
      }
    }
  }

  /**
   * Apollo fills onSavedSearchesWithFilters or savedSearchError only when __typename matches that
   * fragment's type; otherwise that field stays null.
   */
  public data class GetSavedSearchesForUser(
    val __typename: String,
    val onSavedSearchesWithFilters: OnSavedSearchesWithFilters?,
    val savedSearchError: SavedSearchError?,
  ) {
    init {
      ReaperInternal.logMethodEntry(7454248907313541830L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(7454248907313541830L)
      }
    }
  }

  public data class DestinationLatLong(
    val latitude: Double,
    val longitude: Double,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4600132542367391018L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-4600132542367391018L)
      }
    }
  }

  /**
   * Either bound may be null, which leaves that end of the range open.
   */
  public data class DaysOnMarket(
    val min: Int?,
    val max: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-2996542464784078326L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-2996542464784078326L)
      }
    }
  }

  public data class LotAreaSquareFeet(
    val min: Int?,
    val max: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-8582883283660952140L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-8582883283660952140L)
      }
    }
  }

  public data class ListPrice(
    val min: Int?,
    val max: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(2719244326890374177L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(2719244326890374177L)
      }
    }
  }

  public data class LivingAreaSquareFeet(
    val min: Int?,
    val max: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(2221719467001592091L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(2221719467001592091L)
      }
    }
  }

  public data class HoaFeePerMonth(
    val min: Int?,
    val max: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-1787702740752267673L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-1787702740752267673L)
      }
    }
  }

  public data class HoaFeePerMonth1(
    val min: Int?,
    val max: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(436526325296260122L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(436526325296260122L)
      }
    }
  }

  /**
   * The cost range itself is never null, but both of its bounds may be.
   */
  public data class MonthlyCost(
    val downPaymentAmount: Int?,
    val loanTerm: Int?,
    val interestRate: Double?,
    val monthlyCost: MonthlyCost1,
    val creditScoreBucket: CreditScoreRangeBucket?,
  ) {
    init {
      ReaperInternal.logMethodEntry(7080006284391619212L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(7080006284391619212L)
      }
    }
  }

  /**
   * The 1 suffix keeps this range type apart from the enclosing MonthlyCost; HoaFeePerMonth1 is
   * named the same way.
   */
  public data class MonthlyCost1(
    val min: Int?,
    val max: Int?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-6701145928545786032L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-6701145928545786032L)
      }
    }
  }

  public data class OnAllowNullFilterType(
    val allowNull: AllowNull,
  ) {
    init {
      ReaperInternal.logMethodEntry(-2867802844635152520L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-2867802844635152520L)
      }
    }
  }

  /**
   * The list is never null, but nothing here stops it from being empty.
   */
  public data class OnAnyOfFilterType(
    val anyOf: List<AnyOf>,
  ) {
    init {
      ReaperInternal.logMethodEntry(-6969238153894401341L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-6969238153894401341L)
      }
    }
  }
}
