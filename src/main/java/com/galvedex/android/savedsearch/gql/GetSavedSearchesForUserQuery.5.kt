package com.galvedex.android.savedsearch.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatusType
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowedType
import com.galvedex.android.webservices.queries.zggraph.type.RentalMarketingTreatment
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType

/**
 * Implements Apollo's Query with Data as the parsed result. Each nested On... class carries the
 * fields of one filter type's inline fragment.
 */
public class GetSavedSearchesForUserQuery : Query<GetSavedSearchesForUserQuery.Data> {
  @StabilityInferred(parameters = 1)
  public data class OnLivingAreaSquareFeetFilterType(
    public val livingAreaSquareFeet: LivingAreaSquareFeet,
  )

  @StabilityInferred(parameters = 1)
  public data class OnLotAreaSquareFeetFilterType(
    public val lotAreaSquareFeet: LotAreaSquareFeet,
  )

  @StabilityInferred(parameters = 1)
  public data class OnMonthlyCostFilterType(
    public val monthlyCost: MonthlyCost,
  )

  @StabilityInferred(parameters = 1)
  public data class OnParkingSpacesFilterType(
    public val parkingSpaces: ParkingSpaces,
  )

  /**
   * The list itself is non-null, so it may be empty but never missing.
   */
  @StabilityInferred(parameters = 0)
  public data class OnPendingPropertyStatusesFilterType(
    public val pendingPropertyStatuses: List<PendingPropertyStatusType>,
  )

  @StabilityInferred(parameters = 1)
  public data class OnPetsAllowedFilterType(
    public val petsAllowed: PetsAllowedType,
  )

  @StabilityInferred(parameters = 1)
  public data class OnPolygonWktFilterType(
    public val polygonWkt: String,
  )

  @StabilityInferred(parameters = 1)
  public data class OnRentalApplicationsAcceptedFilterType(
    public val rentalApplicationsAccepted: Boolean,
  )

  @StabilityInferred(parameters = 0)
  public data class OnRentalAvailabilityDateFilterType(
    public val rentalAvailabilityDate: RentalAvailabilityDate,
  )

  /**
   * Holds RentalAvailabilityDate1, not RentalAvailabilityDate. The two wrappers are separate
   * types, so they never compare equal and can't be swapped.
   */
  @StabilityInferred(parameters = 0)
  public data class OnRentalAvailabilityDateFilterType1(
    public val rentalAvailabilityDate: RentalAvailabilityDate1,
  )

  @StabilityInferred(parameters = 0)
  public data class OnRentalMarketingTreatmentsFilterType(
    public val rentalMarketingTreatments: List<RentalMarketingTreatment>,
  )

  /**
   * The list is nullable, so a null field stays distinct from an empty list of saved searches.
   * Check for null before iterating.
   */
  @StabilityInferred(parameters = 0)
  public data class OnSavedSearchesWithFilters(
    public val savedSearchesWithFilters: List<SavedSearchesWithFilter>?,
  )

  @StabilityInferred(parameters = 1)
  public data class OnSchoolDistrictIdFilterType(
    public val schoolDistrictId: Int,
  )

  @StabilityInferred(parameters = 1)
  public data class OnSchoolIdFilterType(
    public val schoolId: Int,
  )

  @StabilityInferred(parameters = 0)
  public data class OnViewTypesFilterType(
    public val viewTypes: List<SearchViewType>,
  )
}
