package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType

/**
 * Generated query class. It holds a set of nested filter-type holders, each wrapping
 * one value used in guided search refinements.
 */
@StabilityInferred(parameters = 0)
public class GuidedSearchGetRefinementsQuery : Query<GuidedSearchGetRefinementsQuery.Data> {

  /**
   * Equality compares the list element by element and in order, so the same home types listed in
   * another order make a holder that is not equal.
   */
  @StabilityInferred(parameters = 0)
  public data class OnHomeTypesFilterType(
    public val homeTypes: List<PropertySearchHomeType>,
  )

  /**
   * Non-null Int with no range check, so zero or negative values are kept as given.
   */
  @StabilityInferred(parameters = 1)
  public data class OnIntegerFilterType(
    public val intValue: Int,
  )

  /**
   * The flag is non-null, so false is a stored value here; this holder has no way to mark the flag
   * as unset.
   */
  @StabilityInferred(parameters = 1)
  public data class OnIsFurnishedFilterType(
    public val isFurnished: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnIsIncomeRestrictedFilterType(
    public val isIncomeRestricted: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnIsPriceReducedFilterType(
    public val isPriceReduced: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnIsRoomForRentFilterType(
    public val isRoomForRent: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnIsSeniorCommunityFilterType(
    public val isSeniorCommunity: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnIsShortTermLeaseFilterType(
    public val isShortTermLease: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnIsSingleStoryFilterType(
    public val isSingleStory: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnIsWaterfrontFilterType(
    public val isWaterfront: Boolean,
  )

  /**
   * Nothing here rejects an empty list or duplicate keywords, and keyword order affects equality.
   */
  @StabilityInferred(parameters = 0)
  public data class OnKeywordsFilterType(
    public val keywords: List<String>,
  )

  @StabilityInferred(parameters = 1)
  public data class OnHasShowcaseFilterType(
    public val hasShowcase: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnHasTourItNowFilterType(
    public val hasTourItNow: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnHasVirtualTourFilterType(
    public val hasVirtualTour: Boolean,
  )

  @StabilityInferred(parameters = 1)
  public data class OnListPriceFilterType(
    public val listPrice: ListPrice,
  )

  @StabilityInferred(parameters = 1)
  public data class OnLivingAreaSquareFeetFilterType(
    public val livingAreaSquareFeet: LivingAreaSquareFeet,
  )

  @StabilityInferred(parameters = 1)
  public data class OnLotAreaSquareFeetFilterType(
    public val lotAreaSquareFeet: LotAreaSquareFeet,
  )
}
