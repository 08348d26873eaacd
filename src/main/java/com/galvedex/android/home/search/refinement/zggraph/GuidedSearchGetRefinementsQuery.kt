package com.galvedex.android.home.search.refinement.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.home.search.refinement.zggraph.adapter.GuidedSearchGetRefinementsQuery_ResponseAdapter
import com.galvedex.android.home.search.refinement.zggraph.adapter.GuidedSearchGetRefinementsQuery_VariablesAdapter
import com.galvedex.android.home.search.refinement.zggraph.selections.GuidedSearchGetRefinementsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceUserIdentity
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementDeviceType
import java.io.IOException

data class GuidedSearchGetRefinementsQuery(
  val deviceType: SearchRefinementDeviceType,
  val userIdentity: SearchAssistanceUserIdentity,
  val searchContext: SearchContext,
  val activeFilterState: List<PropertySearchFilterInput>
) : Query<GuidedSearchGetRefinementsQuery.Data> {
  /**
   * Apollo sends this hash in place of the full text when persisted queries are in use, so it has
   * to identify OPERATION_DOCUMENT exactly. If the document text changes, this id must change with
   * it, or a server matching by id would run a different query than the one the adapters parse.
   */
  override fun id(): String = "8c1030d4951e7531498f693843b8de121bdc93ade47edf9ff1143476eac06166"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This must equal the operation name written in OPERATION_DOCUMENT.
   */
  override fun name(): String = "GuidedSearchGetRefinements"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Variable encoding is delegated to the generated adapter, which writes every constructor
    // field. withDefaultValues is passed through unchanged.
    GuidedSearchGetRefinementsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter must agree with the selections in the document field for field. A
   * mismatch shows up as a parse failure at runtime, not a compile error.
   */
  override fun adapter(): Adapter<Data> = GuidedSearchGetRefinementsQuery_ResponseAdapter.Data.obj()

  /**
   * This root field and its selections describe the same shape as OPERATION_DOCUMENT. Apollo's
   * normalized cache reads and writes through them, so both must change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(GuidedSearchGetRefinementsQuerySelections.__root)
    .build()

  companion object {
    // All four variables are declared non-null, and activeFilterState is a non-null list of
    // non-null items. Pass an empty list when no filters are active, never null. The \$ escapes
    // keep Kotlin from treating the GraphQL variable names as string templates.
    val OPERATION_DOCUMENT: String
      get() = "query GuidedSearchGetRefinements(\$deviceType: SearchRefinementDeviceType!, \$userIdentity: SearchAssistanceUserIdentity!, \$searchContext: SearchContext!, \$activeFilterState: [PropertySearchFilterInput!]!) { guidedSearchGetRefinements(deviceType: \$deviceType, userIdentity: \$userIdentity, searchContext: \$searchContext, activeFilterState: \$activeFilterState) { activeRefinements { label filters { __typename ... on ListPriceFilterType { listPrice { min max } } ... on BedroomCountFilterType { bedroomCount { min max } } ... on BathroomCountFilterType { bathroomCount { min max } } ... on HomeTypesFilterType { homeTypes } ... on HOAFeePerMonthFilterType { hoaFeePerMonth { min max } } ... on ForSaleListingTypesFilterType { forSaleListingTypes } ... on PendingPropertyStatusesFilterType { pendingPropertyStatuses } ... on HasOpenHouseFilterType { hasOpenHouse } ... on HasVirtualTourFilterType { hasVirtualTour } ... on HasInstantTourFilterType { hasInstantTour } ... on HasTourItNowFilterType { hasTourItNow } ... on HasShowcaseFilterType { hasShowcase } ... on ParkingSpacesFilterType { parkingSpaces { min max } } ... on LivingAreaSquareFeetFilterType { livingAreaSquareFeet { min max } } ... on LotAreaSquareFeetFilterType { lotAreaSquareFeet { min max } } ... on YearBuiltFilterType { yearBuilt { min max } } ... on DaysOnMarketFilterType { daysOnMarket { min max } } ... on MonthlyCostFilterType { monthlyCost { downPaymentAmount monthlyCost { min max } creditScoreBucket } } ... on RentalAvailabilityDateFilterType { rentalAvailabilityDate { min max } } ... on IsRoomForRentFilterType { isRoomForRent } ... on IsSeniorCommunityFilterType { isSeniorCommunity } ... on IsIncomeRestrictedFilterType { isIncomeRestricted } ... on PetsAllowedFilterType { petsAllowed } ... on SpecialHousingTypesFilterType { specialHousingTypes } ... on RentalMarketingTreatmentsFilterType { rentalMarketingTreatments } ... on RentalApplicationsAcceptedFilterType { rentalApplicationsAccepted } ... on KeywordsFilterType { keywords } ... on CommuteFilterType { commute { mode timeOfDay maxCommuteTimeInMinutes commuteDestinationAddress } } ... on BasementStatusesFilterType { basementStatuses } ... on ViewTypesFilterType { viewTypes } ... on HasGarageFilterType { hasGarage } ... on HasInUnitLaundryFilterType { hasInUnitLaundry } ... on HasOnSiteParkingFilterType { hasOnSiteParking } ... on HasAirConditioningFilterType { hasAirConditioning } ... on HasPoolFilterType { hasPool } ... on IsSingleStoryFilterType { isSingleStory } ... on IsWaterfrontFilterType { isWaterfront } ... on IsPriceReducedFilterType { isPriceReduced } ... on HasHousingConnectorFilterType { hasHousingConnector } ... on ExcludeFilterType { exclude { __typename ... on ForSaleListingTypesFilterType { forSaleListingTypes } } } ... on CustomFilterType { custom { id filterValue { __typename ... on IntegerFilterType { intValue } } } } ... on HasElevatorAccessFilterType { hasElevatorAccess } ... on IsFurnishedFilterType { isFurnished } ... on HasHardwoodFloorFilterType { hasHardwoodFloor } ... on HasDisabledAccessFilterType { hasDisabledAccess } ... on AreUtilitiesIncludedFilterType { areUtilitiesIncluded } ... on HasOutdoorSpaceFilterType { hasOutdoorSpace } ... on HasHighSpeedInternetFilterType { hasHighSpeedInternet } ... on IsShortTermLeaseFilterType { isShortTermLease } } } } }"
  }

  /**
   * The root field is nullable. A field-level error from the server can therefore yield Data with
   * a null guidedSearchGetRefinements rather than a thrown exception.
   */
  data class Data(
    val guidedSearchGetRefinements: GuidedSearchGetRefinements?
  ) : Query.Data

  /**
   * A null list is distinct from an empty one. Null can come back alongside an error, while empty
   * means no refinements.
   */
  class GuidedSearchGetRefinements(
    val activeRefinements: List<ActiveRefinement>?
  )

  /**
   * Which on* field is set depends on __typename. A filter type not selected in the document
   * leaves every on* field null. Callers should check __typename or handle the all-null case
   * rather than assume one field is present. Filter is not a data class, so two instances compare
   * by identity.
   */
  class Filter(
    val __typename: kotlin.String,
    val onListPriceFilterType: OnListPriceFilterType?,
    val onBedroomCountFilterType: OnBedroomCountFilterType?,
    val onBathroomCountFilterType: OnBathroomCountFilterType?,
    val onHomeTypesFilterType: OnHomeTypesFilterType?,
    val onHOAFeePerMonthFilterType: OnHOAFeePerMonthFilterType?,
    val onForSaleListingTypesFilterType: OnForSaleListingTypesFilterType?,
    val onPendingPropertyStatusesFilterType: OnPendingPropertyStatusesFilterType?,
    val onHasOpenHouseFilterType: OnHasOpenHouseFilterType?,
    val onHasVirtualTourFilterType: OnHasVirtualTourFilterType?,
    val onHasInstantTourFilterType: OnHasInstantTourFilterType?,
    val onHasTourItNowFilterType: OnHasTourItNowFilterType?,
    val onHasShowcaseFilterType: OnHasShowcaseFilterType?,
    val onParkingSpacesFilterType: OnParkingSpacesFilterType?,
    val onLivingAreaSquareFeetFilterType: OnLivingAreaSquareFeetFilterType?,
    val onLotAreaSquareFeetFilterType: OnLotAreaSquareFeetFilterType?,
    val onYearBuiltFilterType: OnYearBuiltFilterType?,
    val onDaysOnMarketFilterType: OnDaysOnMarketFilterType?,
    val onMonthlyCostFilterType: OnMonthlyCostFilterType?,
    val onRentalAvailabilityDateFilterType: OnRentalAvailabilityDateFilterType?,
    val onIsRoomForRentFilterType: OnIsRoomForRentFilterType?,
    val onIsSeniorCommunityFilterType: OnIsSeniorCommunityFilterType?,
    val onIsIncomeRestrictedFilterType: OnIsIncomeRestrictedFilterType?,
    val onPetsAllowedFilterType: OnPetsAllowedFilterType?,
    val onSpecialHousingTypesFilterType: OnSpecialHousingTypesFilterType?,
    val onRentalMarketingTreatmentsFilterType: OnRentalMarketingTreatmentsFilterType?,
    val onRentalApplicationsAcceptedFilterType: OnRentalApplicationsAcceptedFilterType?,
    val onKeywordsFilterType: OnKeywordsFilterType?,
    val onCommuteFilterType: OnCommuteFilterType?,
    val onBasementStatusesFilterType: OnBasementStatusesFilterType?,
    val onViewTypesFilterType: OnViewTypesFilterType?,
    val onHasGarageFilterType: OnHasGarageFilterType?,
    val onHasInUnitLaundryFilterType: OnHasInUnitLaundryFilterType?,
    val onHasOnSiteParkingFilterType: OnHasOnSiteParkingFilterType?,
    val onHasAirConditioningFilterType: OnHasAirConditioningFilterType?,
    val onHasPoolFilterType: OnHasPoolFilterType?,
    val onIsSingleStoryFilterType: OnIsSingleStoryFilterType?,
    val onIsWaterfrontFilterType: OnIsWaterfrontFilterType?,
    val onIsPriceReducedFilterType: OnIsPriceReducedFilterType?,
    val onHasHousingConnectorFilterType: OnHasHousingConnectorFilterType?,
    val onExcludeFilterType: OnExcludeFilterType?,
    val onCustomFilterType: OnCustomFilterType?,
    val onHasElevatorAccessFilterType: OnHasElevatorAccessFilterType?,
    val onIsFurnishedFilterType: OnIsFurnishedFilterType?,
    val onHasHardwoodFloorFilterType: OnHasHardwoodFloorFilterType?,
    val onHasDisabledAccessFilterType: OnHasDisabledAccessFilterType?,
    val onAreUtilitiesIncludedFilterType: OnAreUtilitiesIncludedFilterType?,
    val onHasOutdoorSpaceFilterType: OnHasOutdoorSpaceFilterType?,
    val onHasHighSpeedInternetFilterType: OnHasHighSpeedInternetFilterType?,
    val onIsShortTermLeaseFilterType: OnIsShortTermLeaseFilterType?
  ) {
    class OnListPriceFilterType(
      val listPrice: ListPrice
    )

    class OnBedroomCountFilterType(
      val bedroomCount: BedroomCount
    )

    class OnBathroomCountFilterType(
      val bathroomCount: BathroomCount
    )

    class OnHomeTypesFilterType(
      val homeTypes: List<com.galvedex.android.webservices.queries.zggraph.type.HomeType>
    )

    class OnHOAFeePerMonthFilterType(
      val hoaFeePerMonth: HoaFeePerMonth
    )

    class OnForSaleListingTypesFilterType(
      val forSaleListingTypes: List<com.galvedex.android.webservices.queries.zggraph.type.PropertySearchForSaleListingType>
    )

    class OnPendingPropertyStatusesFilterType(
      val pendingPropertyStatuses: List<com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatus>
    )

    class OnHasOpenHouseFilterType(
      val hasOpenHouse: Boolean
    )

    class OnHasVirtualTourFilterType(
      val hasVirtualTour: Boolean
    )

    class OnHasInstantTourFilterType(
      val hasInstantTour: Boolean
    )

    class OnHasTourItNowFilterType(
      val hasTourItNow: Boolean
    )

    class OnHasShowcaseFilterType(
      val hasShowcase: Boolean
    )

    class OnParkingSpacesFilterType(
      val parkingSpaces: ParkingSpaces
    )

    class OnLivingAreaSquareFeetFilterType(
      val livingAreaSquareFeet: LivingAreaSquareFeet
    )

    class OnLotAreaSquareFeetFilterType(
      val lotAreaSquareFeet: LotAreaSquareFeet
    )

    class OnYearBuiltFilterType(
      val yearBuilt: YearBuilt
    )

    class OnDaysOnMarketFilterType(
      val daysOnMarket: DaysOnMarket
    )

    // Only monthlyCost is required. The down payment and credit score bucket can each be absent
    // independently, so treat them as optional.
    class OnMonthlyCostFilterType(
      val downPaymentAmount: Int?,
      val monthlyCost: MonthlyCost,
      val creditScoreBucket: com.galvedex.android.webservices.queries.zggraph.type.CreditScoreBucket?
    )

    class OnRentalAvailabilityDateFilterType(
      val rentalAvailabilityDate: RentalAvailabilityDate
    )

    class OnIsRoomForRentFilterType(
      val isRoomForRent: Boolean
    )

    class OnIsSeniorCommunityFilterType(
      val isSeniorCommunity: Boolean
    )

    class OnIsIncomeRestrictedFilterType(
      val isIncomeRestricted: Boolean
    )

    class OnPetsAllowedFilterType(
      val petsAllowed: List<com.galvedex.android.webservices.queries.zggraph.type.ConstructionMaterial>
    )

    class OnSpecialHousingTypesFilterType(
      val specialHousingTypes: List<com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceSpecialHousingType>
    )

    class OnRentalMarketingTreatmentsFilterType(
      val rentalMarketingTreatments: List<com.galvedex.android.webservices.queries.zggraph.type.RentalMarketingTreatment>
    )

    class OnRentalApplicationsAcceptedFilterType(
      val rentalApplicationsAccepted: com.galvedex.android.webservices.queries.zggraph.type.ExplicitFilterValue
    )

    class OnKeywordsFilterType(
      val keywords: com.galvedex.android.webservices.queries.zggraph.type.KeywordCollection
    )

    class OnCommuteFilterType(
      val commute: Commute
    )

    class OnBasementStatusesFilterType(
      val basementStatuses: List<com.galvedex.android.webservices.queries.zggraph.type.BasementStatus>
    )

    class OnViewTypesFilterType(
      val viewTypes: List<com.galvedex.android.webservices.queries.zggraph.type.ViewType>
    )

    class OnHasGarageFilterType(
      val hasGarage: Boolean
    )

    class OnHasInUnitLaundryFilterType(
      val hasInUnitLaundry: Boolean
    )

    class OnHasOnSiteParkingFilterType(
      val hasOnSiteParking: Boolean
    )

    class OnHasAirConditioningFilterType(
      val hasAirConditioning: Boolean
    )

    class OnHasPoolFilterType(
      val hasPool: Boolean
    )

    class OnIsSingleStoryFilterType(
      val isSingleStory: Boolean
    )

    class OnIsWaterfrontFilterType(
      val isWaterfront: Boolean
    )

    class OnIsPriceReducedFilterType(
      val isPriceReduced: Boolean
    )

    class OnHasHousingConnectorFilterType(
      val hasHousingConnector: Boolean
    )

    class OnExcludeFilterType(
      val exclude: Exclude
    ) {
      // Only the ForSaleListingTypesFilterType fragment is selected inside exclude. Any other
      // excluded filter type arrives with just __typename and a null
      // onForSaleListingTypesFilterType.
      class Exclude(
        val __typename: kotlin.String,
        val onForSaleListingTypesFilterType: OnForSaleListingTypesFilterType?
      ) {
        class OnForSaleListingTypesFilterType(
          val forSaleListingTypes: List<com.galvedex.android.webservices.queries.zggraph.type.PropertySearchForSaleListingType>
        )
      }
    }

    // Both the id and the value are required. How the value is interpreted depends on
    // FilterValue.__typename.
    class OnCustomFilterType(
      val custom: Custom
    )

    class OnHasElevatorAccessFilterType(
      val hasElevatorAccess: Boolean
    )

    class OnIsFurnishedFilterType(
      val isFurnished: Boolean
    )

    class OnHasHardwoodFloorFilterType(
      val hasHardwoodFloor: Boolean
    )

    class OnHasDisabledAccessFilterType(
      val hasDisabledAccess: Boolean
    )

    class OnAreUtilitiesIncludedFilterType(
      val areUtilitiesIncluded: Boolean
    )

    class OnHasOutdoorSpaceFilterType(
      val hasOutdoorSpace: Boolean
    )

    class OnHasHighSpeedInternetFilterType(
      val hasHighSpeedInternet: Boolean
    )

    class OnIsShortTermLeaseFilterType(
      val isShortTermLease: Boolean
    )
  }

  /**
   * This is a data class, but Filter is not. Two ActiveRefinements with the same label and
   * separately parsed, equal-looking filters are still unequal, because the list compares Filter
   * elements by identity.
   */
  data class ActiveRefinement(
    val label: kotlin.String,
    val filters: List<Filter>
  )

  /**
   * Either bound can be null, so a range may be open at one or both ends. This is a plain class,
   * so equality is by identity, unlike BedroomCount and BathroomCount.
   */
  class ListPrice(
    val min: Int?,
    val max: Int?
  )

  data class BedroomCount(
    val min: Int?,
    val max: Int?
  )

  /**
   * Unlike the bedroom counts, the bounds are Double, so fractional values such as 1.5 can be
   * carried.
   */
  data class BathroomCount(
    val min: Double?,
    val max: Double?
  )

  class HoaFeePerMonth(
    val min: Double?,
    val max: Double?
  )

  class ParkingSpaces(
    val min: Int?,
    val max: Int?
  )

  class LivingAreaSquareFeet(
    val min: Double?,
    val max: Double?
  )

  class LotAreaSquareFeet(
    val min: Double?,
    val max: Double?
  )

  class YearBuilt(
    val min: Int?,
    val max: Int?
  )

  class DaysOnMarket(
    val min: Int?,
    val max: Int?
  )

  class MonthlyCost(
    val min: Int?,
    val max: Int?
  )

  /**
   * The bounds are kept as the raw strings from the response. Nothing here parses or checks their
   * format.
   */
  class RentalAvailabilityDate(
    val min: String?,
    val max: String?
  )

  /**
   * The time limit is always present. The destination address may be null, so code that displays
   * or geocodes it must allow for that.
   */
  data class Commute(
    val mode: com.galvedex.android.webservices.queries.zggraph.type.CommuteMode,
    val timeOfDay: com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay,
    val maxCommuteTimeInMinutes: Int,
    val commuteDestinationAddress: kotlin.String?
  )

  data class Custom(
    val id: kotlin.String,
    val filterValue: FilterValue
  )

  /**
   * Only the integer variant is selected. Any other value type leaves onIntegerFilterType null,
   * with __typename as the only hint.
   */
  class FilterValue(
    val __typename: kotlin.String,
    val onIntegerFilterType: OnIntegerFilterType?
  )

  class OnIntegerFilterType(
    val intValue: com.galvedex.android.webservices.queries.zggraph.type.IntegerFilterValue
  )
}
