package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Query
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType

// This file is one part of a larger class that builds the saved-searches query. It holds
// the nested filter-type wrappers that carry boolean, list and price filter values.
// Members used here but declared in other parts:
//   class ListPrice
class GetSavedSearchesForUserQuery : Query<GetSavedSearchesForUserQuery.Data> {

  /**
   * Each wrapper holds exactly one filter value, and equality, hashCode and copy depend only on
   * that value. A wrapper holding false is still present, so it is not the same as having no
   * wrapper at all.
   */
  data class OnHasInUnitLaundryFilterType(
      val hasInUnitLaundry: Boolean,
  ) {
    /**
     * This runs on every construction, copy() included, so the id is logged once for each
     * instance.
     */
    init {
      ReaperInternal.logMethodEntry(-3129619578431549947)
    }

    companion object {
      /**
       * The companion is initialized with the enclosing class, so this logs the same id once per
       * class load, before the first instance. Since both blocks pass one id, the log cannot tell
       * class loading from construction.
       */
      init {
        ReaperInternal.logMethodEntry(-3129619578431549947)
      }
    }
  }

  /**
   * Every wrapper below follows the same pattern with its own id, and each companion reuses its
   * class's id. A new wrapper needs an id that no other type uses.
   */
  data class OnHasInstantTourFilterType(
      val hasInstantTour: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-2965143971474493459)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-2965143971474493459)
      }
    }
  }

  data class OnHasVirtualTourFilterType(
      val hasVirtualTour: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(1411968386674915129)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(1411968386674915129)
      }
    }
  }

  data class OnHasOutdoorSpaceFilterType(
      val hasOutdoorSpace: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(6624189506542079865)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(6624189506542079865)
      }
    }
  }

  data class OnHasOpenHouseFilterType(
      val hasOpenHouse: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-7346502253055882716)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-7346502253055882716)
      }
    }
  }

  data class OnHasOnSiteParkingFilterType(
      val hasOnSiteParking: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(6204803103443609774)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(6204803103443609774)
      }
    }
  }

  data class OnHasPoolFilterType(
      val hasPool: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(529371123439581554)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(529371123439581554)
      }
    }
  }

  data class OnIsWaterfrontFilterType(
      val isWaterfront: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(8884238381876946961)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(8884238381876946961)
      }
    }
  }

  /**
   * The list is taken as given, so it may be empty or hold duplicates. Equality compares the
   * elements in order.
   */
  data class OnKeywordsFilterType(
      val keywords: List<String>,
  ) {
    init {
      ReaperInternal.logMethodEntry(7482809763186697587)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(7482809763186697587)
      }
    }
  }

  data class OnIsSeniorCommunityFilterType(
      val isSeniorCommunity: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4484212204233612768)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4484212204233612768)
      }
    }
  }

  data class OnIsSingleStoryFilterType(
      val isSingleStory: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-2646455860137845159)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-2646455860137845159)
      }
    }
  }

  data class OnIsRoomForRentFilterType(
      val isRoomForRent: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-6782394305731511963)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-6782394305731511963)
      }
    }
  }

  data class OnIsPriceReducedFilterType(
      val isPriceReduced: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-2657105090972101201)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-2657105090972101201)
      }
    }
  }

  data class OnIsIncomeRestrictedFilterType(
      val isIncomeRestricted: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-2328177632599075305)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-2328177632599075305)
      }
    }
  }

  data class OnIsFurnishedFilterType(
      val isFurnished: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(3002248993457011611)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(3002248993457011611)
      }
    }
  }

  data class OnIsShortTermLeaseFilterType(
      val isShortTermLease: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5355893923516181506)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-5355893923516181506)
      }
    }
  }

  /**
   * As with keywords, an empty list is accepted and duplicates are kept.
   */
  data class OnHomeTypesFilterType(
      val homeTypes: List<PropertySearchHomeType>,
  ) {
    init {
      ReaperInternal.logMethodEntry(459425586824909753)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(459425586824909753)
      }
    }
  }

  /**
   * ListPrice is declared elsewhere in this class, so equality here depends on its equals.
   */
  data class OnListPriceFilterType(
      val listPrice: ListPrice,
  ) {
    init {
      ReaperInternal.logMethodEntry(3096342975239419767)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(3096342975239419767)
      }
    }
  }
}
