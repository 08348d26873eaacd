package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatusType
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowedType
import com.galvedex.android.webservices.queries.zggraph.type.RentalMarketingTreatment
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.SpecialHousingType

@StabilityInferred(parameters = 0)
class GuidedSearchGetRefinementsQuery : Query<GuidedSearchGetRefinementsQuery.Data> {
  @StabilityInferred(parameters = 1)
  class OnMonthlyCostFilterType(
    val monthlyCost: MonthlyCost
  ) {
    /**
     * Two instances are equal when their monthlyCost values are equal, whatever their identity. If
     * a field is added, equals, hashCode and toString must all take it in, or equal objects could
     * hash differently.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMonthlyCostFilterType) return false
      if (monthlyCost != other.monthlyCost) return false
      return true
    }

    override fun hashCode(): Int {
      return monthlyCost.hashCode()
    }

    override fun toString(): String = "OnMonthlyCostFilterType(monthlyCost=$monthlyCost)"
  }

  @StabilityInferred(parameters = 1)
  class OnParkingSpacesFilterType(
    val parkingSpaces: ParkingSpaces
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnParkingSpacesFilterType) return false
      if (parkingSpaces != other.parkingSpaces) return false
      return true
    }

    override fun hashCode(): Int {
      return parkingSpaces.hashCode()
    }

    override fun toString(): String = "OnParkingSpacesFilterType(parkingSpaces=$parkingSpaces)"
  }

  @StabilityInferred(parameters = 0)
  class OnPendingPropertyStatusesFilterType(
    val pendingPropertyStatuses: List<PendingPropertyStatusType>
  ) {
    /**
     * List equality is element by element and depends on order, so [A, B] does not equal [B, A].
     * Duplicates count, and two empty lists are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPendingPropertyStatusesFilterType) return false
      if (pendingPropertyStatuses != other.pendingPropertyStatuses) return false
      return true
    }

    override fun hashCode(): Int {
      // Under the List hashCode contract an empty list hashes to 1, not 0.
      return pendingPropertyStatuses.hashCode()
    }

    override fun toString(): String = "OnPendingPropertyStatusesFilterType(pendingPropertyStatuses=$pendingPropertyStatuses)"
  }

  @StabilityInferred(parameters = 1)
  class OnPetsAllowedFilterType(
    val petsAllowed: PetsAllowedType
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPetsAllowedFilterType) return false
      if (petsAllowed != other.petsAllowed) return false
      return true
    }

    override fun hashCode(): Int {
      return petsAllowed.hashCode()
    }

    override fun toString(): String = "OnPetsAllowedFilterType(petsAllowed=$petsAllowed)"
  }

  @StabilityInferred(parameters = 1)
  class OnRentalApplicationsAcceptedFilterType(
    val rentalApplicationsAccepted: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnRentalApplicationsAcceptedFilterType) return false
      if (rentalApplicationsAccepted != other.rentalApplicationsAccepted) return false
      return true
    }

    override fun hashCode(): Int {
      // Boolean hashes to 1231 for true and 1237 for false.
      return rentalApplicationsAccepted.hashCode()
    }

    override fun toString(): String = "OnRentalApplicationsAcceptedFilterType(rentalApplicationsAccepted=$rentalApplicationsAccepted)"
  }

  @StabilityInferred(parameters = 0)
  class OnRentalAvailabilityDateFilterType(
    val rentalAvailabilityDate: RentalAvailabilityDate
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnRentalAvailabilityDateFilterType) return false
      if (rentalAvailabilityDate != other.rentalAvailabilityDate) return false
      return true
    }

    override fun hashCode(): Int {
      return rentalAvailabilityDate.hashCode()
    }

    override fun toString(): String = "OnRentalAvailabilityDateFilterType(rentalAvailabilityDate=$rentalAvailabilityDate)"
  }

  @StabilityInferred(parameters = 0)
  class OnRentalMarketingTreatmentsFilterType(
    val rentalMarketingTreatments: List<RentalMarketingTreatment>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnRentalMarketingTreatmentsFilterType) return false
      if (rentalMarketingTreatments != other.rentalMarketingTreatments) return false
      return true
    }

    override fun hashCode(): Int {
      return rentalMarketingTreatments.hashCode()
    }

    override fun toString(): String = "OnRentalMarketingTreatmentsFilterType(rentalMarketingTreatments=$rentalMarketingTreatments)"
  }

  @StabilityInferred(parameters = 0)
  class OnSpecialHousingTypesFilterType(
    val specialHousingTypes: List<SpecialHousingType>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSpecialHousingTypesFilterType) return false
      if (specialHousingTypes != other.specialHousingTypes) return false
      return true
    }

    override fun hashCode(): Int {
      return specialHousingTypes.hashCode()
    }

    override fun toString(): String = "OnSpecialHousingTypesFilterType(specialHousingTypes=$specialHousingTypes)"
  }

  @StabilityInferred(parameters = 0)
  class OnViewTypesFilterType(
    val viewTypes: List<SearchViewType>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnViewTypesFilterType) return false
      if (viewTypes != other.viewTypes) return false
      return true
    }

    override fun hashCode(): Int {
      return viewTypes.hashCode()
    }

    override fun toString(): String = "OnViewTypesFilterType(viewTypes=$viewTypes)"
  }

  @StabilityInferred(parameters = 1)
  class OnYearBuiltFilterType(
    val yearBuilt: YearBuilt
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnYearBuiltFilterType) return false
      if (yearBuilt != other.yearBuilt) return false
      return true
    }

    override fun hashCode(): Int {
      return yearBuilt.hashCode()
    }

    override fun toString(): String = "OnYearBuiltFilterType(yearBuilt=$yearBuilt)"
  }

  /**
   * Either bound may be null. Nothing here checks that min is not greater than max.
   */
  @StabilityInferred(parameters = 1)
  class ParkingSpaces(
    val min: Int?,
    val max: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ParkingSpaces) return false
      if (min != other.min) return false
      if (max != other.max) return false
      return true
    }

    override fun hashCode(): Int {
      // A null bound hashes as 0, the same as a bound of 0. So ParkingSpaces(null, 5) and
      // ParkingSpaces(0, 5) both hash to 5, while equals still tells them apart. For min=2, max=3
      // the hash is 31*2+3 = 65.
      var result = min?.hashCode() ?: 0
      result = 31 * result + (max?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ParkingSpaces(min=$min, max=$max)"
  }

  /**
   * The bounds are untyped, so equality and hashing defer to whatever objects are stored. A bound
   * held as one type never equals the same date held as another type.
   */
  @StabilityInferred(parameters = 0)
  class RentalAvailabilityDate(
    val min: Any?,
    val max: Any?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RentalAvailabilityDate) return false
      if (min != other.min) return false
      if (max != other.max) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash stays stable only while the stored objects keep a stable hashCode. It is combined
      // the same way as in ParkingSpaces.
      var result = min?.hashCode() ?: 0
      result = 31 * result + (max?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "RentalAvailabilityDate(min=$min, max=$max)"
  }

  /**
   * The same nullable pair as ParkingSpaces, with no range or ordering check.
   */
  @StabilityInferred(parameters = 1)
  class YearBuilt(
    val min: Int?,
    val max: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is YearBuilt) return false
      if (min != other.min) return false
      if (max != other.max) return false
      return true
    }

    override fun hashCode(): Int {
      // For min=1990, max=2000 the hash is 31*1990+2000 = 63690.
      var result = min?.hashCode() ?: 0
      result = 31 * result + (max?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "YearBuilt(min=$min, max=$max)"
  }
}
