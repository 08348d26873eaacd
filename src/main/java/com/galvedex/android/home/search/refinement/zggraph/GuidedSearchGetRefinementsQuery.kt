/*
 * Defines one GraphQL query that sends a device type, user identity, search context and list of
 * active filters, and receives labelled groups of active refinements, along with the Kotlin types
 * the response is read into. The query class gives Apollo the operation text, a fixed identifier,
 * a variables writer and a response adapter, and each of those delegates to separate adapter and
 * selections objects. Variables go out from the constructor properties through serializeVariables;
 * the response comes back through adapter() into Data, then GuidedSearchGetRefinements,
 * ActiveRefinement and Filter. Many nested types call ReaperInternal.logMethodEntry from both an
 * instance init block and a companion init block, so constructing them and first loading them both
 * have side effects.
 */
package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.home.search.refinement.zggraph.adapter.GuidedSearchGetRefinementsQuery_ResponseAdapter
import com.galvedex.android.home.search.refinement.zggraph.adapter.GuidedSearchGetRefinementsQuery_VariablesAdapter
import com.galvedex.android.home.search.refinement.zggraph.selections.GuidedSearchGetRefinementsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType
import com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatusType
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowedType
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.RentalMarketingTreatment
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceUserIdentity
import com.galvedex.android.webservices.queries.zggraph.type.SearchBasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementDeviceType
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.SpecialHousingType
import java.io.IOException

/**
 * The four properties are this operation's variables, and every one is non-null, matching the `!`
 * on each variable in OPERATION_DOCUMENT. Their Kotlin names differ from the GraphQL names
 * ($deviceType, $userIdentity, $searchContext, $activeFilterState). Because serializeVariables
 * hands writing to the variables adapter, that adapter decides which JSON key each property is
 * written under. An empty activeFilters list still satisfies `[PropertySearchFilterInput!]!`,
 * because that type rejects only a null list or null elements.
 */
data class GuidedSearchGetRefinementsQuery(
  val device: SearchRefinementDeviceType,
  val identity: SearchAssistanceUserIdentity,
  val searchContext: SearchContext,
  val activeFilters: List<PropertySearchFilterInput>
) : Query<GuidedSearchGetRefinementsQuery.Data> {
  /**
   * Returns a fixed identifier string for this operation, which Apollo can send or compare instead
   * of the full text from document(). It is a literal, so it does not follow edits to
   * OPERATION_DOCUMENT on its own.
   */
  override fun id(): String = "8c1030d4951e7531498f693843b8de121bdc93ade47edf9ff1143476eac06166"

  /**
   * Returns the same text on every call, because the companion getter returns a string literal.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name written after `query` in OPERATION_DOCUMENT.
   */
  override fun name(): String = "GuidedSearchGetRefinements"

  /**
   * The annotation declares the IOException that JsonWriter calls can raise, so Java callers see
   * it as a checked exception.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance whole to the variables adapter, which reads the four properties.
    // withDefaultValues is forwarded unchanged.
    GuidedSearchGetRefinementsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object; the
   * wrapped adapter handles the fields inside it.
   */
  override fun adapter(): Adapter<Data> = GuidedSearchGetRefinementsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Query type. Its child
   * fields come from the generated __root selections list, so that list and OPERATION_DOCUMENT
   * must select the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(GuidedSearchGetRefinementsQuerySelections.__root)
    .build()

  companion object {
    // The selection is one guidedSearchGetRefinements call returning activeRefinements, each with
    // a label and a list of filters. Each filter is a union branch chosen by `... on <Type>`
    // fragments, and every branch has a matching On<Type> class and a nullable field in Filter.
    // Exclude and Custom each nest a second __typename and fragment. Adding or removing a fragment
    // here without changing Filter, the response adapter and the selections leaves those pieces
    // out of step.
    val OPERATION_DOCUMENT: String
      get() = "query GuidedSearchGetRefinements(\$deviceType: SearchRefinementDeviceType!, \$userIdentity: SearchAssistanceUserIdentity!, \$searchContext: SearchContext!, \$activeFilterState: [PropertySearchFilterInput!]!) { guidedSearchGetRefinements(deviceType: \$deviceType, userIdentity: \$userIdentity, searchContext: \$searchContext, activeFilterState: \$activeFilterState) { activeRefinements { label filters { __typename ... on ListPriceFilterType { listPrice { min max } } ... on BedroomCountFilterType { bedroomCount { min max } } ... on BathroomCountFilterType { bathroomCount { min max } } ... on HomeTypesFilterType { homeTypes } ... on HOAFeePerMonthFilterType { hoaFeePerMonth { min max } } ... on ForSaleListingTypesFilterType { forSaleListingTypes } ... on PendingPropertyStatusesFilterType { pendingPropertyStatuses } ... on HasOpenHouseFilterType { hasOpenHouse } ... on HasVirtualTourFilterType { hasVirtualTour } ... on HasInstantTourFilterType { hasInstantTour } ... on HasTourItNowFilterType { hasTourItNow } ... on HasShowcaseFilterType { hasShowcase } ... on ParkingSpacesFilterType { parkingSpaces { min max } } ... on LivingAreaSquareFeetFilterType { livingAreaSquareFeet { min max } } ... on LotAreaSquareFeetFilterType { lotAreaSquareFeet { min max } } ... on YearBuiltFilterType { yearBuilt { min max } } ... on DaysOnMarketFilterType { daysOnMarket { min max } } ... on MonthlyCostFilterType { monthlyCost { downPaymentAmount monthlyCost { min max } creditScoreBucket } } ... on RentalAvailabilityDateFilterType { rentalAvailabilityDate { min max } } ... on IsRoomForRentFilterType { isRoomForRent } ... on IsSeniorCommunityFilterType { isSeniorCommunity } ... on IsIncomeRestrictedFilterType { isIncomeRestricted } ... on PetsAllowedFilterType { petsAllowed } ... on SpecialHousingTypesFilterType { specialHousingTypes } ... on RentalMarketingTreatmentsFilterType { rentalMarketingTreatments } ... on RentalApplicationsAcceptedFilterType { rentalApplicationsAccepted } ... on KeywordsFilterType { keywords } ... on CommuteFilterType { commute { mode timeOfDay maxCommuteTimeInMinutes commuteDestinationAddress } } ... on BasementStatusesFilterType { basementStatuses } ... on ViewTypesFilterType { viewTypes } ... on HasGarageFilterType { hasGarage } ... on HasInUnitLaundryFilterType { hasInUnitLaundry } ... on HasOnSiteParkingFilterType { hasOnSiteParking } ... on HasAirConditioningFilterType { hasAirConditioning } ... on HasPoolFilterType { hasPool } ... on IsSingleStoryFilterType { isSingleStory } ... on IsWaterfrontFilterType { isWaterfront } ... on IsPriceReducedFilterType { isPriceReduced } ... on HasHousingConnectorFilterType { hasHousingConnector } ... on ExcludeFilterType { exclude { __typename ... on ForSaleListingTypesFilterType { forSaleListingTypes } } } ... on CustomFilterType { custom { id filterValue { __typename ... on IntegerFilterType { intValue } } } } ... on HasElevatorAccessFilterType { hasElevatorAccess } ... on IsFurnishedFilterType { isFurnished } ... on HasHardwoodFloorFilterType { hasHardwoodFloor } ... on HasDisabledAccessFilterType { hasDisabledAccess } ... on AreUtilitiesIncludedFilterType { areUtilitiesIncluded } ... on HasOutdoorSpaceFilterType { hasOutdoorSpace } ... on HasHighSpeedInternetFilterType { hasHighSpeedInternet } ... on IsShortTermLeaseFilterType { isShortTermLease } } } } }"
  }

  /**
   * The whole response payload. guidedSearchGetRefinements is nullable, so callers must handle a
   * response where the root field is null.
   */
  data class Data(
    val guidedSearchGetRefinements: GuidedSearchGetRefinements?
  ) : Query.Data

  /**
   * One labelled group of filters. label and filters are both non-null, though filters may be an
   * empty list.
   */
  data class ActiveRefinement(
    val label: kotlin.String,
    val filters: List<Filter>
  )

  /**
   * Bedroom range; either bound may be null, as in BedroomCount(min = 2, max = null), where only a
   * lower bound is set.
   */
  data class BedroomCount(
    val min: Int?,
    val max: Int?
  )

  /**
   * Uses Double rather than Int, so fractional bounds such as min = 1.5 can be held, unlike the
   * other Int ranges here.
   */
  data class BathroomCount(
    val min: Double?,
    val max: Double?
  )

  /**
   * mode, timeOfDay and maxCommuteTimeInMinutes are non-null and use the fully qualified schema
   * enums. Only commuteDestinationAddress can be absent.
   */
  data class Commute(
    val mode: com.galvedex.android.webservices.queries.zggraph.type.CommuteMode,
    val timeOfDay: com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay,
    val maxCommuteTimeInMinutes: Int,
    val commuteDestinationAddress: kotlin.String?
  )

  /**
   * id is a plain string paired with a FilterValue whose typed content lives in its fragment
   * field.
   */
  data class Custom(
    val id: kotlin.String,
    val filterValue: FilterValue
  )

  /**
   * Wraps the custom payload of a CustomFilterType branch. Like the other tracked classes below,
   * it logs on every construction and once when the class is initialized.
   */
  @StabilityInferred(parameters = 1)
  data class OnCustomFilterType(
      val custom: Custom,
  ) {
      init {
          // Runs on every construction, including instances made by the data-class copy().
          ReaperInternal.logMethodEntry(8341711246339938405L)
      }

      companion object {
          // Reaper usage tracking on class load
          init {
              // Runs once, when the class is first initialized, which happens before the first
              // instance's init block. It passes the same constant as the instance block.
              ReaperInternal.logMethodEntry(8341711246339938405L)
          }
      }
  }

  /**
   * Boolean payload of the HasGarageFilterType branch, with the same two-point logging as
   * OnCustomFilterType.
   */
  @StabilityInferred(parameters = 1)
  data class OnHasGarageFilterType(
      val hasGarage: Boolean,
  ) {
      init {
          ReaperInternal.logMethodEntry(-480486582528250682L)
      }

      companion object {
          init {
              ReaperInternal.logMethodEntry(-480486582528250682L)
          }
      }
  }

  /**
   * Boolean payload of the HasPoolFilterType branch, with the same two-point logging.
   */
  @StabilityInferred(parameters = 1)
  data class OnHasPoolFilterType(
      val hasPool: Boolean,
  ) {
      init {
          ReaperInternal.logMethodEntry(-9171432245421439382L)
      }

      companion object {
          init {
              ReaperInternal.logMethodEntry(-9171432245421439382L)
          }
      }
  }

  /**
   * Day-count range; either bound may be null, and equality compares both bounds through the data
   * class.
   */
  @StabilityInferred(parameters = 1)
  data class DaysOnMarket(
      val min: Int?,
      val max: Int?,
  ) {
      init {
          ReaperInternal.logMethodEntry(-4213339226636852181L)
      }

      companion object {
          init {
              ReaperInternal.logMethodEntry(-4213339226636852181L)
          }
      }
  }

  /**
   * __typename holds the concrete type of the excluded value. Only the
   * ForSaleListingTypesFilterType fragment is selected inside exclude, so any other type can be
   * carried only by its __typename string.
   */
  @StabilityInferred(parameters = 0)
  data class Exclude(
      val __typename: String,
      val onForSaleListingTypesFilterType: OnForSaleListingTypesFilterType1?,
  ) {
      init {
          ReaperInternal.logMethodEntry(-7081124474500552779L)
      }

      companion object {
          init {
              ReaperInternal.logMethodEntry(-7081124474500552779L)
          }
      }
  }

  /**
   * One union member from the filters list. __typename holds its concrete schema type, and there
   * is one nullable field for each `... on` fragment in OPERATION_DOCUMENT's filters selection.
   * Readers find the payload by checking which On field is non-null, or by matching on __typename.
   * Because this is a data class, two Filters are equal only when __typename and all fragment
   * fields are equal.
   */
  @StabilityInferred(parameters = 0)
  data class Filter(
      val __typename: String,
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
      val onIsShortTermLeaseFilterType: OnIsShortTermLeaseFilterType?,
  ) {
      // Fires for every Filter built, so a response with many filters logs once per filter.
      init {
          ReaperInternal.logMethodEntry(-413555990069789555L)
      }

      companion object {
          init {
              ReaperInternal.logMethodEntry(-413555990069789555L)
          }
      }
  }

  /**
   * Inner union value of a custom filter. IntegerFilterType is its only selected fragment, so
   * onIntegerFilterType is the only typed value this shape can hold; any other type shows up only
   * in __typename.
   */
  @StabilityInferred(parameters = 1)
  data class FilterValue(
      val __typename: String,
      val onIntegerFilterType: OnIntegerFilterType?,
  )

  /**
   * activeRefinements is nullable and separate from an empty list, so callers must treat null and
   * empty as two cases.
   */
  @StabilityInferred(parameters = 0)
  data class GuidedSearchGetRefinements(
      val activeRefinements: List<ActiveRefinement>?,
  )

  /**
   * HOA fee range with nullable Int bounds, logged on construction and on class initialization.
   */
  @StabilityInferred(parameters = 1)
  data class HoaFeePerMonth(
    val min: Int?,
    val max: Int?
  ) {
    init {
      ReaperInternal.logMethodEntry(-721600454247618108L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-721600454247618108L)
      }
    }
  }

  /**
   * List price range; for example ListPrice(min = 300000, max = null) sets only the lower bound.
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

  /**
   * Living-area range with nullable Int bounds and the same logging as the other range types.
   */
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

  /**
   * Lot-area range with nullable Int bounds, logged on construction and on class initialization.
   */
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
   * monthlyCost is a non-null nested range, while downPaymentAmount and creditScoreBucket are
   * nullable. Data-class equality compares all three, including the nested range.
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

  /**
   * The min/max range nested inside MonthlyCost.monthlyCost. It is named with a 1 because
   * MonthlyCost already takes the plain name.
   */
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
   * Boolean payload of AreUtilitiesIncludedFilterType, logged on construction and on class
   * initialization.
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
   * Holds the whole enum list; list equality depends on order, so [A, B] and [B, A] make unequal
   * instances.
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

  /**
   * Wraps the Double-based BathroomCount range for its fragment.
   */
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

  /**
   * Wraps the Int-based BedroomCount range for its fragment.
   */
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

  /**
   * Wraps the Commute payload; the only nullable part inside it is the destination address.
   */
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

  /**
   * Wraps DaysOnMarket. Both classes log, so building one instance of this class logs two
   * different constants.
   */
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

  /**
   * Wraps Exclude, whose own __typename and fragment field hold the excluded listing types.
   */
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

  /**
   * The plain Boolean payload classes from here on have no logging blocks; only the field's value
   * decides equality.
   */
  @StabilityInferred(parameters = 1)
  data class OnHasInUnitLaundryFilterType(
      val hasInUnitLaundry: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasAirConditioningFilterType(
      val hasAirConditioning: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasInstantTourFilterType(
      val hasInstantTour: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasOutdoorSpaceFilterType(
      val hasOutdoorSpace: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasHardwoodFloorFilterType(
      val hasHardwoodFloor: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasOpenHouseFilterType(
      val hasOpenHouse: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasDisabledAccessFilterType(
      val hasDisabledAccess: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasOnSiteParkingFilterType(
      val hasOnSiteParking: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasElevatorAccessFilterType(
      val hasElevatorAccess: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasHousingConnectorFilterType(
      val hasHousingConnector: Boolean
  )

  @StabilityInferred(parameters = 1)
  data class OnHasHighSpeedInternetFilterType(
      val hasHighSpeedInternet: Boolean
  )

  /**
   * Payload of the top-level ForSaleListingTypesFilterType fragment in Filter.
   */
  @StabilityInferred(parameters = 0)
  data class OnForSaleListingTypesFilterType(
      val forSaleListingTypes: List<ForSaleListingType>
  )

  /**
   * Has the same shape as OnForSaleListingTypesFilterType but is used only inside Exclude.
   * Data-class equals also checks the class, so OnForSaleListingTypesFilterType(listOf(x)) is
   * never equal to OnForSaleListingTypesFilterType1(listOf(x)).
   */
  @StabilityInferred(parameters = 0)
  data class OnForSaleListingTypesFilterType1(
      val forSaleListingTypes: List<ForSaleListingType>
  )

  /**
   * Wraps HoaFeePerMonth without logging of its own; building it still logs through
   * HoaFeePerMonth's init.
   */
  @StabilityInferred(parameters = 1)
  data class OnHOAFeePerMonthFilterType(
      val hoaFeePerMonth: HoaFeePerMonth
  )

  /**
   * Home-type enum list; order matters for equality, as with the other list payloads.
   */
  @StabilityInferred(parameters = 0)
  public data class OnHomeTypesFilterType(
    public val homeTypes: List<PropertySearchHomeType>,
  )

  /**
   * intValue is non-null, so once the Integer fragment is present it always carries a number.
   */
  @StabilityInferred(parameters = 1)
  public data class OnIntegerFilterType(
    public val intValue: Int,
  )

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
   * Keyword strings exactly as the response lists them; an empty list is allowed by the type.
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

  /**
   * A plain class with hand-written equals, hashCode and toString in place of a data class, so it
   * has no copy() or componentN functions. Equality depends only on monthlyCost.
   */
  @StabilityInferred(parameters = 1)
  class OnMonthlyCostFilterType(
    val monthlyCost: MonthlyCost
  ) {
    /**
     * Checks identity first, then type, then the single field; an instance of any other class is
     * never equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMonthlyCostFilterType) return false
      if (monthlyCost != other.monthlyCost) return false
      return true
    }

    /**
     * Uses the field's hash directly, so two equal instances always hash the same as their
     * MonthlyCost.
     */
    override fun hashCode(): Int {
      return monthlyCost.hashCode()
    }

    /**
     * The text includes MonthlyCost's own data-class string, nested range included.
     */
    override fun toString(): String = "OnMonthlyCostFilterType(monthlyCost=$monthlyCost)"
  }

  /**
   * Hand-written value class around ParkingSpaces; equality and hash follow that one field.
   */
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

  /**
   * Equality compares the status lists element by element, in order.
   */
  @StabilityInferred(parameters = 0)
  class OnPendingPropertyStatusesFilterType(
    val pendingPropertyStatuses: List<PendingPropertyStatusType>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPendingPropertyStatusesFilterType) return false
      if (pendingPropertyStatuses != other.pendingPropertyStatuses) return false
      return true
    }

    override fun hashCode(): Int {
      return pendingPropertyStatuses.hashCode()
    }

    override fun toString(): String = "OnPendingPropertyStatusesFilterType(pendingPropertyStatuses=$pendingPropertyStatuses)"
  }

  /**
   * Equality follows the single PetsAllowedType value.
   */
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

  /**
   * The hash comes from Boolean.hashCode, so it takes only two distinct values.
   */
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
      return rentalApplicationsAccepted.hashCode()
    }

    override fun toString(): String = "OnRentalApplicationsAcceptedFilterType(rentalApplicationsAccepted=$rentalApplicationsAccepted)"
  }

  /**
   * Equality passes through to RentalAvailabilityDate, whose bounds compare with their runtime
   * equals.
   */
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

  /**
   * Wraps the marketing-treatment enum list; two instances match only if the lists match in order.
   */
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

  /**
   * Wraps the special-housing enum list, compared element by element in order.
   */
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

  /**
   * Wraps the view-type enum list, compared element by element in order.
   */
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

  /**
   * Equality and hash follow the single YearBuilt range.
   */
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
   * Nullable Int range with hand-written members; two instances are equal when both bounds match,
   * with null matching only null.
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

    /**
     * A null bound counts as 0. For example, min = 1, max = 2 gives 1 * 31 + 2 = 33, and min =
     * null, max = 3 gives 3.
     */
    override fun hashCode(): Int {
      var result = min?.hashCode() ?: 0
      result = 31 * result + (max?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ParkingSpaces(min=$min, max=$max)"
  }

  /**
   * Both bounds are typed Any?, so their runtime type is whatever the response adapter produces.
   * equals and hashCode rely on that type's own implementations.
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

    /**
     * Uses the same 31-based combination as ParkingSpaces, with a null bound counting as 0.
     */
    override fun hashCode(): Int {
      var result = min?.hashCode() ?: 0
      result = 31 * result + (max?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "RentalAvailabilityDate(min=$min, max=$max)"
  }

  /**
   * Year range with nullable Int bounds and hand-written equality on both bounds.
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

    /**
     * For example, min = 1990, max = null gives 1990 * 31 + 0 = 61690.
     */
    override fun hashCode(): Int {
      var result = min?.hashCode() ?: 0
      result = 31 * result + (max?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "YearBuilt(min=$min, max=$max)"
  }
}
