/*
 * Describes one GraphQL query to the Apollo runtime and holds the Kotlin shape of its reply. The
 * outer data class carries the single rentalOnly variable and supplies the operation's id, text,
 * name, variable writer, response adapter and root field, which Apollo uses to build the request
 * and to turn the JSON reply into a Data tree. The reply runs from Data through
 * GetSavedSearchesForUser and OnSavedSearchesWithFilters into a list of SavedSearchesWithFilter.
 * Each PropertySearchFilter in that list exposes one nullable On...FilterType field per type
 * condition in the document. Many nested classes also call ReaperInternal.logMethodEntry from both
 * their instance initializer and their companion initializer.
 */
package com.galvedex.android.savedsearch.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.savedsearch.gql.adapter.GetSavedSearchesForUserQuery_ResponseAdapter
import com.galvedex.android.savedsearch.gql.adapter.GetSavedSearchesForUserQuery_VariablesAdapter
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.selections.GetSavedSearchesForUserQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType
import com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatusType
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowedType
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.RentalMarketingTreatment
import com.galvedex.android.webservices.queries.zggraph.type.SchoolLevel
import com.galvedex.android.webservices.queries.zggraph.type.SchoolType
import com.galvedex.android.webservices.queries.zggraph.type.SearchBasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay
import com.galvedex.android.webservices.queries.zggraph.type.ZessComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchType
import java.io.IOException

/**
 * rentalOnly is the sole constructor property, so two queries are equal and hash alike exactly
 * when their rentalOnly values match. It is also the only state serializeVariables can hand to the
 * variables adapter.
 */
public data class GetSavedSearchesForUserQuery(
  public val rentalOnly: Boolean,
) : Query<GetSavedSearchesForUserQuery.Data> {
  /**
   * Returns a fixed identifier string unchanged on every call. Apollo can send this identifier in
   * place of the query text when persisted queries are in use, so it is meant to name exactly the
   * text held in OPERATION_DOCUMENT.
   */
  public override fun id(): String = "68e4f9fc1a26848c9065f0680eb97bec963d0f18aca923fb32a4e534881eca03"

  /**
   * Reads the companion property, whose getter yields the same literal each time. Callers get the
   * full query text together with the two fragment definitions it spreads.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the name declared at the start of OPERATION_DOCUMENT ("query
   * GetSavedSearchesForUser"), because Apollo sends it as the operation name of the request.
   */
  public override fun name(): String = "GetSavedSearchesForUser"

  /**
   * Hands this whole instance to the variables adapter, and rentalOnly is the only property that
   * adapter can read from it. The document declares $rentalOnly as Boolean!, a required variable
   * with no default, so withDefaultValues has no default to add for it. Failures in the JsonWriter
   * surface as IOException.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    GetSavedSearchesForUserQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Parsing starts from the object adapter for Data. obj() wraps that adapter so the reader enters
   * and leaves the enclosing JSON object around the Data fields. The nested classes below are the
   * shapes that parsing fills in.
   */
  public override fun adapter(): Adapter<Data> = GetSavedSearchesForUserQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named "data" of the schema's Query type, with the selections in
   * GetSavedSearchesForUserQuerySelections.__root as its children. Apollo code that walks a reply
   * field by field, such as its normalized cache, starts from this root. Each call creates a new
   * builder and a new field.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetSavedSearchesForUserQuerySelections.__root).build()

  /**
   * Filled from the allowNull selection, whose inner type conditions are
   * RentalAvailabilityDateFilterType and HOAFeePerMonthFilterType, and both fields may be null.
   * This nested selection has its own classes. A data class's equals also checks the class, so
   * HoaFeePerMonth1(min = 100, max = 300) does not equal HoaFeePerMonth(min = 100, max = 300) even
   * though the values match.
   */
  public data class AllowNull(
    public val __typename: String,
    public val onRentalAvailabilityDateFilterType: OnRentalAvailabilityDateFilterType1?,
    public val onHOAFeePerMonthFilterType: OnHOAFeePerMonthFilterType1?,
  )

  /**
   * One entry of the anyOf list. Each entry carries its own __typename and a required RegionTypes,
   * built from the RegionTypes fragment. That fragment selects one id field per region type
   * condition: borough, city, county, flex region, neighborhood, state, subdivision or zipcode.
   */
  public data class AnyOf(
    public val __typename: String,
    public val regionTypes: RegionTypes,
  )

  /**
   * Bedroom bounds are whole numbers. Either bound may be null, and nothing here checks that min
   * is not above max.
   */
  public data class BedroomCount(
    public val min: Int?,
    public val max: Int?,
  )

  /**
   * Bathroom bounds are Double, unlike the Int bedroom bounds, so a value such as min = 1.5, max =
   * null fits. As with the other ranges, no ordering of min and max is enforced.
   */
  public data class BathroomCount(
    public val min: Double?,
    public val max: Double?,
  )

  /**
   * All four edges are required Double values, taken from the boundingBox selection in the same
   * south, west, north, east order as the constructor. Nothing here checks that south lies below
   * north.
   */
  public data class BoundingBox(
    public val south: Double,
    public val west: Double,
    public val north: Double,
    public val east: Double,
  )

  /**
   * Only commuteDestinationAddress and commutePolygon may be null. The destination point, mode,
   * time of day and whole-minute limit are non-null parameters, so this object cannot be
   * constructed without all of them.
   */
  public data class Commute(
    public val destinationLatLong: DestinationLatLong,
    public val mode: CommuteMode,
    public val timeOfDay: TimeOfDay,
    public val maxCommuteTimeInMinutes: Int,
    public val commuteDestinationAddress: String?,
    public val commutePolygon: String?,
  )

  /**
   * Holds the query text for document(). Because it lives in the companion, every query instance
   * shares it instead of storing its own copy.
   */
  public companion object {
    // A getter that returns a literal rather than a stored field. ${'$'} writes a literal dollar
    // sign, so $rentalOnly reaches the server as a GraphQL variable instead of being treated as a
    // Kotlin string template. The text fixes includeDeleted to false and savedSearchTypes to
    // MOBILE and WEB, which leaves rentalOnly as the caller's only choice. It ends with the
    // RegionTypes and SavedSearchError fragment definitions that the body spreads.
    public val OPERATION_DOCUMENT: String
      get() = "query GetSavedSearchesForUser(${'$'}rentalOnly: Boolean!) { getSavedSearchesForUser(includeDeleted: false, savedSearchTypes: [MOBILE,WEB], rentalOnly: ${'$'}rentalOnly) { __typename ... on SavedSearchesWithFilters { savedSearchesWithFilters { encodedSubscriptionEnrollmentId savedSearchDetails { savedSearchName searchUrl savedSearchType emailFrequency createDate } savedSearchTag unreadPropertyCount propertySearchFilters { __typename ... on BedroomCountFilterType { bedroomCount { min max } } ... on BathroomCountFilterType { bathroomCount { min max } } ... on LivingAreaSquareFeetFilterType { livingAreaSquareFeet { min max } } ... on LotAreaSquareFeetFilterType { lotAreaSquareFeet { min max } } ... on ListPriceFilterType { listPrice { min max } } ... on HasOpenHouseFilterType { hasOpenHouse } ... on IsPriceReducedFilterType { isPriceReduced } ... on MonthlyCostFilterType { monthlyCost { downPaymentAmount loanTerm interestRate monthlyCost { min max } creditScoreBucket } } ... on DaysOnMarketFilterType { daysOnMarket { min max } } ... on YearBuiltFilterType { yearBuilt { min max } } ... on ClipPolygonFilterType { clipPolygon } ... on PolygonWktFilterType { polygonWkt } ... on ViewportBoundingBoxFilterType { boundingBox { south west north east } } ...RegionTypes ... on KeywordsFilterType { keywords } ... on ForSaleListingTypesFilterType { forSaleListingTypes } ... on PendingPropertyStatusesFilterType { pendingPropertyStatuses } ... on HomeTypesFilterType { homeTypes } ... on HasGarageFilterType { hasGarage } ... on ParkingSpacesFilterType { parkingSpaces { min max } } ... on BasementStatusesFilterType { basementStatuses } ... on IsSingleStoryFilterType { isSingleStory } ... on HOAFeePerMonthFilterType { hoaFeePerMonth { min max } } ... on AreUtilitiesIncludedFilterType { areUtilitiesIncluded } ... on HasAirConditioningFilterType { hasAirConditioning } ... on HasControlledAccessFilterType { hasControlledAccess } ... on HasDisabledAccessFilterType { hasDisabledAccess } ... on HasHardwoodFloorFilterType { hasHardwoodFloor } ... on HasHighSpeedInternetFilterType { hasHighSpeedInternet } ... on HasInstantTourFilterType { hasInstantTour } ... on HasOutdoorSpaceFilterType { hasOutdoorSpace } ... on HasPoolFilterType { hasPool } ... on IsFurnishedFilterType { isFurnished } ... on IsShortTermLeaseFilterType { isShortTermLease } ... on IsWaterfrontFilterType { isWaterfront } ... on HasElevatorAccessFilterType { hasElevatorAccess } ... on PetsAllowedFilterType { petsAllowed } ... on RentalAvailabilityDateFilterType { rentalAvailabilityDate { min max } } ... on RentalApplicationsAcceptedFilterType { rentalApplicationsAccepted } ... on HasOnSiteParkingFilterType { hasOnSiteParking } ... on HasInUnitLaundryFilterType { hasInUnitLaundry } ... on IsRoomForRentFilterType { isRoomForRent } ... on IsIncomeRestrictedFilterType { isIncomeRestricted } ... on AllowNullFilterType { allowNull { __typename ... on RentalAvailabilityDateFilterType { rentalAvailabilityDate { min max } } ... on HOAFeePerMonthFilterType { hoaFeePerMonth { min max } } } } ... on RentalMarketingTreatmentsFilterType { rentalMarketingTreatments } ... on AnyOfFilterType { anyOf { __typename ...RegionTypes } } ... on HasVirtualTourFilterType { hasVirtualTour } ... on ViewTypesFilterType { viewTypes } ... on CommuteFilterType { commute { destinationLatLong { latitude longitude } mode timeOfDay maxCommuteTimeInMinutes commuteDestinationAddress commutePolygon } } ... on SchoolDistrictIdFilterType { schoolDistrictId } ... on SchoolIdFilterType { schoolId } ... on IsSeniorCommunityFilterType { isSeniorCommunity } } schoolSearchFilters { schoolTypes schoolLevels schoolMinRating includeUnratedSchools enableSchools } contexts rulesFilters { comminglingCategory } sortOptions { sortAscending userLocation { latitude longitude } } } } ...SavedSearchError } }  fragment RegionTypes on PropertySearchFilterType { __typename ... on BoroughIdFilterType { boroughId } ... on CityIdFilterType { cityId } ... on CountyIdFilterType { countyId } ... on FlexRegionIdFilterType { flexRegionId } ... on NeighborhoodIdFilterType { neighborhoodId } ... on StateIdFilterType { stateId } ... on SubdivisionIdFilterType { subdivisionId } ... on ZipcodeIdFilterType { zipcodeId } }  fragment SavedSearchError on SavedSearchError { message errorCode }"
  }

  /**
   * Root of the parsed reply. getSavedSearchesForUser is nullable, so a reply in which that field
   * is null still produces a Data object.
   */
  public data class Data(
    val getSavedSearchesForUser: GetSavedSearchesForUser?,
  ) : Query.Data {
    /**
     * Runs on each construction of Data and passes the same constant that the companion's
     * initializer passes once, when the class is first initialized.
     */
    init {
      ReaperInternal.logMethodEntry(423942346423539305L)
    }

    /**
     * The companion is private and declares no members, so its init block is its only effect.
     */
    private companion object {
      init {
        ReaperInternal.logMethodEntry(423942346423539305L)
      }
    }
  }

  /**
   * __typename names the concrete type the server returned. The document selects
   * SavedSearchesWithFilters through a type condition and SavedSearchError through a fragment
   * spread, so each matching part is nullable. A reader should test both for null rather than
   * assume one of them is set.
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

  /**
   * A required latitude and longitude pair for the commute destination. No range check is applied
   * to either value.
   */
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
   * Optional Int bounds for the daysOnMarket selection, with no check on their order.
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

  /**
   * Lot area bounds are Int, so fractional square feet cannot be represented.
   */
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

  /**
   * List price bounds are Int, so the largest value either bound can hold is 2,147,483,647.
   */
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

  /**
   * Top-level HOA fee range used by OnHOAFeePerMonthFilterType. HoaFeePerMonth1 below has the same
   * fields but serves the copy nested under allowNull, and instances of the two classes never
   * compare equal.
   */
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
   * Only the inner monthlyCost range is required. Reading its lower bound from a filter goes
   * filter.onMonthlyCostFilterType?.monthlyCost.monthlyCost.min, so a null check is needed only at
   * the On... level. interestRate is a Double, while the down payment and loan term are Int.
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
   * Required inner range of MonthlyCost. Each of its two bounds is optional on its own.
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

  /**
   * allowNull is non-null once this type condition matches. The null check belongs one level up,
   * on PropertySearchFilter.onAllowNullFilterType.
   */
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
   * anyOf is a non-null list that may still be empty. Each entry resolves its region through its
   * own __typename.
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

  /**
   * As in the other single-Boolean wrappers here, the flag is non-null, so a present filter always
   * carries true or false. An absent filter shows up as a null wrapper field on
   * PropertySearchFilter.
   */
  public data class OnHasHardwoodFloorFilterType(
    public val hasHardwoodFloor: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4035625713940803713L)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-4035625713940803713L)
      }
    }
  }

  /**
   * Holds the HOA range from inside allowNull. Its HoaFeePerMonth1 type keeps it distinct from
   * OnHOAFeePerMonthFilterType.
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
   * clipPolygon arrives as a plain String, which this class neither parses nor validates.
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

  /**
   * Wraps a required Commute, so a matched commute filter always has a destination, mode, time of
   * day and minute limit.
   */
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

  /**
   * Top-level HOA fee filter, as opposed to OnHOAFeePerMonthFilterType1, which is reached through
   * allowNull.
   */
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
   * basementStatuses is a non-null list of enum values. An empty list can be represented, and
   * nothing here removes duplicates.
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

  /**
   * This wrapper and the ones after it omit the public modifier, which Kotlin treats as public
   * anyway. Their companions are public rather than private, so Companion can be reached from
   * outside, although it declares no members.
   */
  data class OnHasInUnitLaundryFilterType(
      val hasInUnitLaundry: Boolean,
  ) {
    init {
      // The literal has no L suffix but is still typed as Long, because its value is beyond the
      // Int range.
      ReaperInternal.logMethodEntry(-3129619578431549947)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-3129619578431549947)
      }
    }
  }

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
   * keywords is a list of Strings passed through as given. Empty or repeated entries are not
   * filtered out here.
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
   * homeTypes, like the other enum-list filters, keeps the order and duplicates of the list it was
   * built with.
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

  @StabilityInferred(parameters = 0)
  public data class OnPendingPropertyStatusesFilterType(
    public val pendingPropertyStatuses: List<PendingPropertyStatusType>,
  )

  /**
   * petsAllowed is a single enum value, unlike list-valued enum filters such as homeTypes or
   * viewTypes.
   */
  @StabilityInferred(parameters = 1)
  public data class OnPetsAllowedFilterType(
    public val petsAllowed: PetsAllowedType,
  )

  /**
   * polygonWkt is a required String that this class neither parses nor validates.
   */
  @StabilityInferred(parameters = 1)
  public data class OnPolygonWktFilterType(
    public val polygonWkt: String,
  )

  @StabilityInferred(parameters = 1)
  public data class OnRentalApplicationsAcceptedFilterType(
    public val rentalApplicationsAccepted: Boolean,
  )

  /**
   * Points at RentalAvailabilityDate, whose bounds are typed Any?. The numbered variant on the
   * next class serves the copy nested in allowNull.
   */
  @StabilityInferred(parameters = 0)
  public data class OnRentalAvailabilityDateFilterType(
    public val rentalAvailabilityDate: RentalAvailabilityDate,
  )

  @StabilityInferred(parameters = 0)
  public data class OnRentalAvailabilityDateFilterType1(
    public val rentalAvailabilityDate: RentalAvailabilityDate1,
  )

  @StabilityInferred(parameters = 0)
  public data class OnRentalMarketingTreatmentsFilterType(
    public val rentalMarketingTreatments: List<RentalMarketingTreatment>,
  )

  /**
   * savedSearchesWithFilters is itself nullable, so a matched SavedSearchesWithFilters object may
   * still carry no list. Null and an empty list are distinct values here.
   */
  @StabilityInferred(parameters = 0)
  public data class OnSavedSearchesWithFilters(
    public val savedSearchesWithFilters: List<SavedSearchesWithFilter>?,
  )

  /**
   * The district id arrives as a required Int, and the school id below works the same way.
   */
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

  // Holds the optional property search filter types and the region types of a saved search.
  @StabilityInferred(parameters = 0)
  data class PropertySearchFilter(
    val __typename: String,
    val onBedroomCountFilterType: OnBedroomCountFilterType?,
    val onBathroomCountFilterType: OnBathroomCountFilterType?,
    val onLivingAreaSquareFeetFilterType: OnLivingAreaSquareFeetFilterType?,
    val onLotAreaSquareFeetFilterType: OnLotAreaSquareFeetFilterType?,
    val onListPriceFilterType: OnListPriceFilterType?,
    val onHasOpenHouseFilterType: OnHasOpenHouseFilterType?,
    val onIsPriceReducedFilterType: OnIsPriceReducedFilterType?,
    val onMonthlyCostFilterType: OnMonthlyCostFilterType?,
    val onDaysOnMarketFilterType: OnDaysOnMarketFilterType?,
    val onYearBuiltFilterType: OnYearBuiltFilterType?,
    val onClipPolygonFilterType: OnClipPolygonFilterType?,
    val onPolygonWktFilterType: OnPolygonWktFilterType?,
    val onViewportBoundingBoxFilterType: OnViewportBoundingBoxFilterType?,
    val onKeywordsFilterType: OnKeywordsFilterType?,
    val onForSaleListingTypesFilterType: OnForSaleListingTypesFilterType?,
    val onPendingPropertyStatusesFilterType: OnPendingPropertyStatusesFilterType?,
    val onHomeTypesFilterType: OnHomeTypesFilterType?,
    val onHasGarageFilterType: OnHasGarageFilterType?,
    val onParkingSpacesFilterType: OnParkingSpacesFilterType?,
    val onBasementStatusesFilterType: OnBasementStatusesFilterType?,
    val onIsSingleStoryFilterType: OnIsSingleStoryFilterType?,
    val onHOAFeePerMonthFilterType: OnHOAFeePerMonthFilterType?,
    val onAreUtilitiesIncludedFilterType: OnAreUtilitiesIncludedFilterType?,
    val onHasAirConditioningFilterType: OnHasAirConditioningFilterType?,
    val onHasControlledAccessFilterType: OnHasControlledAccessFilterType?,
    val onHasDisabledAccessFilterType: OnHasDisabledAccessFilterType?,
    val onHasHardwoodFloorFilterType: OnHasHardwoodFloorFilterType?,
    val onHasHighSpeedInternetFilterType: OnHasHighSpeedInternetFilterType?,
    val onHasInstantTourFilterType: OnHasInstantTourFilterType?,
    val onHasOutdoorSpaceFilterType: OnHasOutdoorSpaceFilterType?,
    val onHasPoolFilterType: OnHasPoolFilterType?,
    val onIsFurnishedFilterType: OnIsFurnishedFilterType?,
    val onIsShortTermLeaseFilterType: OnIsShortTermLeaseFilterType?,
    val onIsWaterfrontFilterType: OnIsWaterfrontFilterType?,
    val onHasElevatorAccessFilterType: OnHasElevatorAccessFilterType?,
    val onPetsAllowedFilterType: OnPetsAllowedFilterType?,
    val onRentalAvailabilityDateFilterType: OnRentalAvailabilityDateFilterType?,
    val onRentalApplicationsAcceptedFilterType: OnRentalApplicationsAcceptedFilterType?,
    val onHasOnSiteParkingFilterType: OnHasOnSiteParkingFilterType?,
    val onHasInUnitLaundryFilterType: OnHasInUnitLaundryFilterType?,
    val onIsRoomForRentFilterType: OnIsRoomForRentFilterType?,
    val onIsIncomeRestrictedFilterType: OnIsIncomeRestrictedFilterType?,
    val onAllowNullFilterType: OnAllowNullFilterType?,
    val onRentalMarketingTreatmentsFilterType: OnRentalMarketingTreatmentsFilterType?,
    val onAnyOfFilterType: OnAnyOfFilterType?,
    val onHasVirtualTourFilterType: OnHasVirtualTourFilterType?,
    val onViewTypesFilterType: OnViewTypesFilterType?,
    val onCommuteFilterType: OnCommuteFilterType?,
    val onSchoolDistrictIdFilterType: OnSchoolDistrictIdFilterType?,
    val onSchoolIdFilterType: OnSchoolIdFilterType?,
    val onIsSeniorCommunityFilterType: OnIsSeniorCommunityFilterType?,
    val regionTypes: RegionTypes
  )

    /**
     * min and max are typed Any?, so they keep whatever runtime type the response adapter
     * produced. A reader must check that type before treating either value as a date.
     */
    @StabilityInferred(parameters = 0)
    data class RentalAvailabilityDate(
        val min: kotlin.Any?,
        val max: kotlin.Any?
    ) {
        // Emerge Reaper usage tracking on class load and construction
        init {
            ReaperInternal.logMethodEntry(-4678112223444242262L)
        }

        private companion object {
            init {
                ReaperInternal.logMethodEntry(-4678112223444242262L)
            }
        }

        // Produces the same text format a data class generates by default, for example
        // RentalAvailabilityDate(min=null, max=null).
        override fun toString(): kotlin.String =
            "RentalAvailabilityDate(min=$min, max=$max)"
    }

    /**
     * Same shape as RentalAvailabilityDate, but reached through allowNull. Because it is a
     * separate class, it never equals a RentalAvailabilityDate with the same bounds.
     */
    @StabilityInferred(parameters = 0)
    data class RentalAvailabilityDate1(
        val min: kotlin.Any?,
        val max: kotlin.Any?
    ) {
        // Emerge Reaper usage tracking on class load and construction
        init {
            // Both initializers in this class pass one constant, so it is logged once when the
            // class loads and again on every construction.
            ReaperInternal.logMethodEntry(-803968029495992020L)
        }

        private companion object {
            init {
                ReaperInternal.logMethodEntry(-803968029495992020L)
            }
        }

        /**
         * Same format as the sibling class's toString, with only the class name changed.
         */
        override fun toString(): kotlin.String =
            "RentalAvailabilityDate1(min=$min, max=$max)"
    }

    /**
     * comminglingCategory is required, so a rulesFilters object cannot be constructed without it.
     * The rulesFilters field on SavedSearchesWithFilter is itself nullable.
     */
    @StabilityInferred(parameters = 1)
    data class RulesFilters(
        val comminglingCategory: ZessComminglingCategory
    ) {
        // Emerge Reaper usage tracking on class load and construction
        init {
            ReaperInternal.logMethodEntry(1718702024149884937L)
        }

        private companion object {
            init {
                ReaperInternal.logMethodEntry(1718702024149884937L)
            }
        }

        /**
         * Prints the single category in the same format a data class generates by default.
         */
        override fun toString(): kotlin.String =
            "RulesFilters(comminglingCategory=$comminglingCategory)"
    }

    /**
     * Every field is nullable. createDate is typed Any?, so its runtime type depends on the
     * response adapter and must be checked before use.
     */
    public data class SavedSearchDetails(
        public val savedSearchName: String?,
        public val searchUrl: String?,
        public val savedSearchType: ZessSavedSearchType?,
        public val emailFrequency: ZessSavedSearchEmailFrequency?,
        public val createDate: Any?
    )

    /**
     * sortOptions is the only required field, so an entry cannot be constructed without it even
     * though every other field may be null. propertySearchFilters holds one PropertySearchFilter
     * per filter object the server returned, each resolved by its own __typename.
     */
    public data class SavedSearchesWithFilter(
        public val encodedSubscriptionEnrollmentId: String?,
        public val savedSearchDetails: SavedSearchDetails?,
        public val savedSearchTag: String?,
        public val unreadPropertyCount: Int?,
        public val propertySearchFilters: List<PropertySearchFilter>?,
        public val schoolSearchFilters: SchoolSearchFilters?,
        public val contexts: List<SearchContext>?,
        public val rulesFilters: RulesFilters?,
        public val sortOptions: SortOptions
    )

    /**
     * Every field is optional, so an absent enableSchools is null rather than false, and callers
     * supply their own default.
     */
    public data class SchoolSearchFilters(
        public val schoolTypes: List<SchoolType>?,
        public val schoolLevels: List<SchoolLevel>?,
        public val schoolMinRating: Int?,
        public val includeUnratedSchools: Boolean?,
        public val enableSchools: Boolean?
    )

    /**
     * userLocation is optional, but when it is present, both of its coordinates are required.
     */
    public data class SortOptions(
        public val sortAscending: Boolean?,
        public val userLocation: UserLocation?
    )

    /**
     * Both coordinates are non-null Double values, and no range check is applied to them.
     */
    public data class UserLocation(
        public val latitude: Double,
        public val longitude: Double
    )

    /**
     * Optional Int year bounds. Unlike the Int ranges above, this class has no initializer.
     */
    public data class YearBuilt(
        public val min: Int?,
        public val max: Int?
    )

    /**
     * Wraps a required BoundingBox, so a matched viewport filter always has all four edges.
     */
    @StabilityInferred(parameters = 1)
    /**
     * Bounding box filter
     *
     * @param boundingBox:Bounding box
     */
    data class OnViewportBoundingBoxFilterType(
        val boundingBox: BoundingBox
    ) {
        // Logs on each construction. The companion is public rather than private and declares
        // nothing besides its init block.
        init {
            ReaperInternal.logMethodEntry(-329927832818591896L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-329927832818591896L)
            }
        }
    }

    /**
     * Wraps a required YearBuilt, whose two bounds may still both be null.
     */
    @StabilityInferred(parameters = 1)
    /**
     * Year built filter
     *
     * @param yearBuilt:Year built range
     */
    data class OnYearBuiltFilterType(
        val yearBuilt: YearBuilt
    ) {
        init {
            ReaperInternal.logMethodEntry(5989768846733781938L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(5989768846733781938L)
            }
        }
    }

    /**
     * Both bounds are optional Ints, and nothing here rejects a negative count or a min above max.
     */
    @StabilityInferred(parameters = 1)
    /**
     * Parking parameters
     *
     * @param max:Maximum value for parking spaces as an integer
     * @param min:Minimum value for parking spaces as an integer
     */
    data class ParkingSpaces(
        val min: Int?,
        val max: Int?
    ) {
        /**
         * Passes the same constant as the companion below, so one value marks both the class load
         * and every construction.
         */
        init {
            ReaperInternal.logMethodEntry(7732663459591992863L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(7732663459591992863L)
            }
        }
    }
}
