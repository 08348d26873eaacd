/*
 * Describes, as Apollo compiled selections, the field tree that the guidedSearchGetRefinements
 * query asks for, so a response can be walked against a fixed shape. The only public member is
 * __root; it calls guidedSearchGetRefinements with four arguments bound to operation variables,
 * descends into activeRefinements, and then into each refinement's label and filters. The filters
 * list is polymorphic: it reads __typename and applies the inline fragment whose type condition
 * matches, and each fragment points at a small private list naming that filter's own fields. Every
 * list is built once when the object initializes, and each one is declared above the lists that
 * nest it.
 */
package com.galvedex.android.home.search.refinement.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.CommuteTimeParams
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.CustomFilterParams
import com.galvedex.android.webservices.queries.zggraph.type.Date
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType
import com.galvedex.android.webservices.queries.zggraph.type.GenericSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxDateFilterParams
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxFloatFilterParams
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxIntFilterParams
import com.galvedex.android.webservices.queries.zggraph.type.MonthlyCostParams
import com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatusType
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowedType
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterType
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RentalMarketingTreatment
import com.galvedex.android.webservices.queries.zggraph.type.SearchBasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementEntity
import com.galvedex.android.webservices.queries.zggraph.type.SearchRefinementResult
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.SpecialHousingType
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay

/**
 * Singleton holding the selection lists. Its init block comes first in the body, so
 * ReaperInternal.logMethodEntry runs with its fixed identifier once, on first access to the
 * object, before any of the property initializers below. Properties of an object initialize top to
 * bottom, which is why every leaf list sits above the list that passes it to selections(); moving
 * a list below its user breaks initialization.
 */
@StabilityInferred(parameters = 0)
object GuidedSearchGetRefinementsQuerySelections { init { ReaperInternal.logMethodEntry(-4073667200564242121L) } 


  /**
   * Bounds for listPrice. Both min and max are plain GraphQLInt.type without notNull(), so either
   * may be null. A response such as min 300000 with max null still matches this shape, while the
   * listPrice object that holds them is required.
   */
  private val __listPrice = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Applied only when a filter's __typename is ListPriceFilterType. The listPrice field is a
   * non-null MinMaxIntFilterParams object, and selections(__listPrice) is what names its min and
   * max; without that call the object would have no child fields described.
   */
  private val __onListPriceFilterType = listOf(
    CompiledField.Builder(
      name = "listPrice", 
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__listPrice)
    .build()
  )

  /**
   * Same nullable Int min/max pair as the price bounds, but kept as a separate list, so editing
   * one filter's bounds never changes another filter's shape.
   */
  private val __bedroomCount = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Selected under the BedroomCountFilterType fragment; bedroomCount is required, and its bounds
   * come from __bedroomCount.
   */
  private val __onBedroomCountFilterType = listOf(
    CompiledField.Builder(
      name = "bedroomCount", 
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__bedroomCount)
    .build()
  )

  /**
   * Bathroom bounds use GraphQLFloat rather than GraphQLInt, so fractional values such as min 1.5
   * and max 2.5 belong to the shape. Using the Int pair here would describe the wrong scalar for
   * these fields.
   */
  private val __bathroomCount = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLFloat.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * The bathroomCount object is a MinMaxFloatFilterParams, unlike the MinMaxIntFilterParams used
   * by the other numeric ranges.
   */
  private val __onBathroomCountFilterType = listOf(
    CompiledField.Builder(
      name = "bathroomCount", 
      type = MinMaxFloatFilterParams.type.notNull()
    )
    .selections(__bathroomCount)
    .build()
  )

  /**
   * homeTypes is typed notNull().list().notNull(): a non-null list whose entries are also
   * non-null. An empty list fits, but a null list or a null entry does not. Its entries are enum
   * values, so there is no nested selection.
   */
  private val __onHomeTypesFilterType = listOf(
    CompiledField.Builder(
      name = "homeTypes", 
      type = PropertySearchHomeType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * HOA fee bounds; the same nullable Int min and max as the other integer ranges.
   */
  private val __hoaFeePerMonth = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Selected when __typename is HOAFeePerMonthFilterType; the required hoaFeePerMonth object takes
   * its bounds from __hoaFeePerMonth.
   */
  private val __onHOAFeePerMonthFilterType = listOf(
    CompiledField.Builder(
      name = "hoaFeePerMonth", 
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__hoaFeePerMonth)
    .build()
  )

  /**
   * Required list of non-null ForSaleListingType enum values. A list with the same contents,
   * __onForSaleListingTypesFilterType1, is the one used under exclude, so this list only serves
   * the top-level fragment.
   */
  private val __onForSaleListingTypesFilterType = listOf(
    CompiledField.Builder(
      name = "forSaleListingTypes", 
      type = ForSaleListingType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Required list of non-null PendingPropertyStatusType values, an enum leaf with no child
   * selections.
   */
  private val __onPendingPropertyStatusesFilterType = listOf(
    CompiledField.Builder(
      name = "pendingPropertyStatuses", 
      type = PendingPropertyStatusType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Flag filters such as this one select a single non-null Boolean with no children. The lists
   * through hasShowcase follow the same pattern, and each is bound to exactly one fragment in
   * __filters.
   */
  private val __onHasOpenHouseFilterType = listOf(
    CompiledField.Builder(
      name = "hasOpenHouse", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasVirtualTourFilterType = listOf(
    CompiledField.Builder(
      name = "hasVirtualTour", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasInstantTourFilterType = listOf(
    CompiledField.Builder(
      name = "hasInstantTour", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Another required Boolean flag, read only when __typename is HasTourItNowFilterType.
   */
  private val __onHasTourItNowFilterType = listOf(
    CompiledField.Builder(
      name = "hasTourItNow", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasShowcaseFilterType = listOf(
    CompiledField.Builder(
      name = "hasShowcase", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Parking space bounds; both ends are nullable Int.
   */
  private val __parkingSpaces = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Selected under ParkingSpacesFilterType; the parkingSpaces object is required.
   */
  private val __onParkingSpacesFilterType = listOf(
    CompiledField.Builder(
      name = "parkingSpaces", 
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__parkingSpaces)
    .build()
  )

  /**
   * Living area bounds; a nullable Int pair of the same shape as the lot area pair below.
   */
  private val __livingAreaSquareFeet = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Selected under LivingAreaSquareFeetFilterType, with bounds from __livingAreaSquareFeet.
   */
  private val __onLivingAreaSquareFeetFilterType = listOf(
    CompiledField.Builder(
      name = "livingAreaSquareFeet", 
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__livingAreaSquareFeet)
    .build()
  )

  /**
   * Lot area bounds; a separate Int pair, although its fields match the living area pair.
   */
  private val __lotAreaSquareFeet = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Selected under LotAreaSquareFeetFilterType; lotAreaSquareFeet is a required
   * MinMaxIntFilterParams object.
   */
  private val __onLotAreaSquareFeetFilterType = listOf(
    CompiledField.Builder(
      name = "lotAreaSquareFeet", 
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__lotAreaSquareFeet)
    .build()
  )

  /**
   * yearBuilt bounds; Int values, either of which may be null.
   */
  private val __yearBuilt = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Selected under YearBuiltFilterType, with bounds from __yearBuilt.
   */
  private val __onYearBuiltFilterType = listOf(
    CompiledField.Builder(
      name = "yearBuilt", 
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__yearBuilt)
    .build()
  )

  /**
   * daysOnMarket bounds; a nullable Int pair.
   */
  private val __daysOnMarket = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Selected under DaysOnMarketFilterType; the daysOnMarket object is required.
   */
  private val __onDaysOnMarketFilterType = listOf(
    CompiledField.Builder(
      name = "daysOnMarket", 
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__daysOnMarket)
    .build()
  )

  /**
   * Inner min/max for the monthlyCost field that sits inside MonthlyCostParams. The suffix 1 only
   * keeps it apart from __monthlyCost below, which is named after the outer field of the same
   * name.
   */
  private val __monthlyCost1 = listOf(
    CompiledField.Builder(
      name = "min", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * MonthlyCostParams fields: a nullable downPaymentAmount, a required monthlyCost range built
   * from __monthlyCost1, and a nullable creditScoreBucket enum. The response path to a bound is
   * therefore filters[i].monthlyCost.monthlyCost.min, with the name appearing twice. A response
   * that has only the range and nulls for the other two still matches.
   */
  private val __monthlyCost = listOf(
    CompiledField.Builder(
      name = "downPaymentAmount", 
      type = GraphQLInt.type
    )
    .build(), 
    CompiledField.Builder(
      name = "monthlyCost", 
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__monthlyCost1)
    .build(), 
    CompiledField.Builder(
      name = "creditScoreBucket", 
      type = CreditScoreRangeBucket.type
    )
    .build()
  )

  /**
   * Selected under MonthlyCostFilterType; it is the only numeric filter whose range is nested one
   * level deeper, inside MonthlyCostParams.
   */
  private val __onMonthlyCostFilterType = listOf(
    CompiledField.Builder(
      name = "monthlyCost", 
      type = MonthlyCostParams.type.notNull()
    )
    .selections(__monthlyCost)
    .build()
  )

  /**
   * Availability bounds use the Date type instead of a numeric scalar; both ends are nullable.
   */
  private val __rentalAvailabilityDate = listOf(
    CompiledField.Builder(
      name = "min", 
      type = Date.type
    )
    .build(), 
    CompiledField.Builder(
      name = "max", 
      type = Date.type
    )
    .build()
  )

  /**
   * Selected under RentalAvailabilityDateFilterType; rentalAvailabilityDate is a required
   * MinMaxDateFilterParams object.
   */
  private val __onRentalAvailabilityDateFilterType = listOf(
    CompiledField.Builder(
      name = "rentalAvailabilityDate", 
      type = MinMaxDateFilterParams.type.notNull()
    )
    .selections(__rentalAvailabilityDate)
    .build()
  )

  /**
   * Required Boolean flag for IsRoomForRentFilterType; a leaf with no children.
   */
  private val __onIsRoomForRentFilterType = listOf(
    CompiledField.Builder(
      name = "isRoomForRent", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onIsSeniorCommunityFilterType = listOf(
    CompiledField.Builder(
      name = "isSeniorCommunity", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Required Boolean flag for IsIncomeRestrictedFilterType.
   */
  private val __onIsIncomeRestrictedFilterType = listOf(
    CompiledField.Builder(
      name = "isIncomeRestricted", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * petsAllowed is a single non-null PetsAllowedType enum, not a list, unlike the multi-valued
   * enum filters around it.
   */
  private val __onPetsAllowedFilterType = listOf(
    CompiledField.Builder(
      name = "petsAllowed", 
      type = PetsAllowedType.type.notNull()
    )
    .build()
  )

  /**
   * Required list of non-null SpecialHousingType values.
   */
  private val __onSpecialHousingTypesFilterType = listOf(
    CompiledField.Builder(
      name = "specialHousingTypes", 
      type = SpecialHousingType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Required list of non-null RentalMarketingTreatment values; an empty list is valid.
   */
  private val __onRentalMarketingTreatmentsFilterType = listOf(
    CompiledField.Builder(
      name = "rentalMarketingTreatments", 
      type = RentalMarketingTreatment.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Required Boolean flag for RentalApplicationsAcceptedFilterType.
   */
  private val __onRentalApplicationsAcceptedFilterType = listOf(
    CompiledField.Builder(
      name = "rentalApplicationsAccepted", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * keywords is a non-null list of non-null strings, so an entry cannot be null but an empty list
   * fits.
   */
  private val __onKeywordsFilterType = listOf(
    CompiledField.Builder(
      name = "keywords", 
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Commute parameters: mode, timeOfDay and maxCommuteTimeInMinutes are required, while
   * commuteDestinationAddress is nullable. For example, mode, timeOfDay and 30 minutes with a null
   * address still match this shape.
   */
  private val __commute = listOf(
    CompiledField.Builder(
      name = "mode", 
      type = CommuteMode.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "timeOfDay", 
      type = TimeOfDay.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "maxCommuteTimeInMinutes", 
      type = GraphQLInt.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "commuteDestinationAddress", 
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Selected under CommuteFilterType; commute is a required CommuteTimeParams object whose fields
   * come from __commute.
   */
  private val __onCommuteFilterType = listOf(
    CompiledField.Builder(
      name = "commute", 
      type = CommuteTimeParams.type.notNull()
    )
    .selections(__commute)
    .build()
  )

  /**
   * Required list of non-null SearchBasementStatusType values.
   */
  private val __onBasementStatusesFilterType = listOf(
    CompiledField.Builder(
      name = "basementStatuses", 
      type = SearchBasementStatusType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Required list of non-null SearchViewType values.
   */
  private val __onViewTypesFilterType = listOf(
    CompiledField.Builder(
      name = "viewTypes", 
      type = SearchViewType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Flag filters resume here. Each list from hasGarage through hasHousingConnector selects one
   * required Boolean and is tied to its own fragment in __filters.
   */
  private val __onHasGarageFilterType = listOf(
    CompiledField.Builder(
      name = "hasGarage", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasInUnitLaundryFilterType = listOf(
    CompiledField.Builder(
      name = "hasInUnitLaundry", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasOnSiteParkingFilterType = listOf(
    CompiledField.Builder(
      name = "hasOnSiteParking", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasAirConditioningFilterType = listOf(
    CompiledField.Builder(
      name = "hasAirConditioning", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasPoolFilterType = listOf(
    CompiledField.Builder(
      name = "hasPool", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onIsSingleStoryFilterType = listOf(
    CompiledField.Builder(
      name = "isSingleStory", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onIsWaterfrontFilterType = listOf(
    CompiledField.Builder(
      name = "isWaterfront", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Required Boolean flag for IsPriceReducedFilterType.
   */
  private val __onIsPriceReducedFilterType = listOf(
    CompiledField.Builder(
      name = "isPriceReduced", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasHousingConnectorFilterType = listOf(
    CompiledField.Builder(
      name = "hasHousingConnector", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Same field and type as __onForSaleListingTypesFilterType, but a separate list used only inside
   * __exclude. Changing it therefore affects only the excluded-filter shape, not the top-level
   * one.
   */
  private val __onForSaleListingTypesFilterType1 = listOf(
    CompiledField.Builder(
      name = "forSaleListingTypes", 
      type = ForSaleListingType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Selection under exclude. Because exclude is typed as the polymorphic PropertySearchFilterType,
   * __typename is read first, and only ForSaleListingTypesFilterType is resolved further. An
   * excluded filter of any other type yields just its __typename.
   */
  private val __exclude = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ForSaleListingTypesFilterType", 
      possibleTypes = listOf("ForSaleListingTypesFilterType")
    )
    .selections(__onForSaleListingTypesFilterType1)
    .build()
  )

  /**
   * exclude holds one nested filter and is required. The nesting stops after one level because
   * __exclude selects no exclude field of its own.
   */
  private val __onExcludeFilterType = listOf(
    CompiledField.Builder(
      name = "exclude", 
      type = PropertySearchFilterType.type.notNull()
    )
    .selections(__exclude)
    .build()
  )

  /**
   * intValue is a required Int and the only field read from an IntegerFilterType.
   */
  private val __onIntegerFilterType = listOf(
    CompiledField.Builder(
      name = "intValue", 
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * filterValue is the polymorphic GenericSearchFilter. Its __typename picks the fragment, and
   * IntegerFilterType is the only variant resolved; any other variant yields only __typename.
   */
  private val __filterValue = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "IntegerFilterType", 
      possibleTypes = listOf("IntegerFilterType")
    )
    .selections(__onIntegerFilterType)
    .build()
  )

  /**
   * A custom filter carries a required string id and a required filterValue whose shape comes from
   * __filterValue.
   */
  private val __custom = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "filterValue", 
      type = GenericSearchFilter.type.notNull()
    )
    .selections(__filterValue)
    .build()
  )

  /**
   * Selected under CustomFilterType; the custom object is required and is a CustomFilterParams.
   */
  private val __onCustomFilterType = listOf(
    CompiledField.Builder(
      name = "custom", 
      type = CustomFilterParams.type.notNull()
    )
    .selections(__custom)
    .build()
  )

  /**
   * Required Boolean flag for HasElevatorAccessFilterType. The lists from here to isShortTermLease
   * each select one non-null Boolean.
   */
  private val __onHasElevatorAccessFilterType = listOf(
    CompiledField.Builder(
      name = "hasElevatorAccess", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onIsFurnishedFilterType = listOf(
    CompiledField.Builder(
      name = "isFurnished", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasHardwoodFloorFilterType = listOf(
    CompiledField.Builder(
      name = "hasHardwoodFloor", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasDisabledAccessFilterType = listOf(
    CompiledField.Builder(
      name = "hasDisabledAccess", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Required Boolean flag for AreUtilitiesIncludedFilterType.
   */
  private val __onAreUtilitiesIncludedFilterType = listOf(
    CompiledField.Builder(
      name = "areUtilitiesIncluded", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasOutdoorSpaceFilterType = listOf(
    CompiledField.Builder(
      name = "hasOutdoorSpace", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasHighSpeedInternetFilterType = listOf(
    CompiledField.Builder(
      name = "hasHighSpeedInternet", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Last flag list; it is bound to the final fragment in __filters.
   */
  private val __onIsShortTermLeaseFilterType = listOf(
    CompiledField.Builder(
      name = "isShortTermLease", 
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Core of the polymorphic selection. __typename comes first, so the concrete type of each filter
   * is known before any fragment is applied. Each fragment's possibleTypes names only its own
   * typeCondition, so a response object matches at most one fragment; a filter whose typename is
   * not listed yields only __typename. Supporting another filter type takes a field list declared
   * above this one plus a fragment here.
   */
  private val __filters = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ListPriceFilterType", 
      possibleTypes = listOf("ListPriceFilterType")
    )
    .selections(__onListPriceFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "BedroomCountFilterType", 
      possibleTypes = listOf("BedroomCountFilterType")
    )
    .selections(__onBedroomCountFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "BathroomCountFilterType", 
      possibleTypes = listOf("BathroomCountFilterType")
    )
    .selections(__onBathroomCountFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HomeTypesFilterType", 
      possibleTypes = listOf("HomeTypesFilterType")
    )
    .selections(__onHomeTypesFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HOAFeePerMonthFilterType", 
      possibleTypes = listOf("HOAFeePerMonthFilterType")
    )
    .selections(__onHOAFeePerMonthFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ForSaleListingTypesFilterType", 
      possibleTypes = listOf("ForSaleListingTypesFilterType")
    )
    .selections(__onForSaleListingTypesFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "PendingPropertyStatusesFilterType", 
      possibleTypes = listOf("PendingPropertyStatusesFilterType")
    )
    .selections(__onPendingPropertyStatusesFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasOpenHouseFilterType", 
      possibleTypes = listOf("HasOpenHouseFilterType")
    )
    .selections(__onHasOpenHouseFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasVirtualTourFilterType", 
      possibleTypes = listOf("HasVirtualTourFilterType")
    )
    .selections(__onHasVirtualTourFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasInstantTourFilterType", 
      possibleTypes = listOf("HasInstantTourFilterType")
    )
    .selections(__onHasInstantTourFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasTourItNowFilterType", 
      possibleTypes = listOf("HasTourItNowFilterType")
    )
    .selections(__onHasTourItNowFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasShowcaseFilterType", 
      possibleTypes = listOf("HasShowcaseFilterType")
    )
    .selections(__onHasShowcaseFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ParkingSpacesFilterType", 
      possibleTypes = listOf("ParkingSpacesFilterType")
    )
    .selections(__onParkingSpacesFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "LivingAreaSquareFeetFilterType", 
      possibleTypes = listOf("LivingAreaSquareFeetFilterType")
    )
    .selections(__onLivingAreaSquareFeetFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "LotAreaSquareFeetFilterType", 
      possibleTypes = listOf("LotAreaSquareFeetFilterType")
    )
    .selections(__onLotAreaSquareFeetFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "YearBuiltFilterType", 
      possibleTypes = listOf("YearBuiltFilterType")
    )
    .selections(__onYearBuiltFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "DaysOnMarketFilterType", 
      possibleTypes = listOf("DaysOnMarketFilterType")
    )
    .selections(__onDaysOnMarketFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "MonthlyCostFilterType", 
      possibleTypes = listOf("MonthlyCostFilterType")
    )
    .selections(__onMonthlyCostFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "RentalAvailabilityDateFilterType", 
      possibleTypes = listOf("RentalAvailabilityDateFilterType")
    )
    .selections(__onRentalAvailabilityDateFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "IsRoomForRentFilterType", 
      possibleTypes = listOf("IsRoomForRentFilterType")
    )
    .selections(__onIsRoomForRentFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "IsSeniorCommunityFilterType", 
      possibleTypes = listOf("IsSeniorCommunityFilterType")
    )
    .selections(__onIsSeniorCommunityFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "IsIncomeRestrictedFilterType", 
      possibleTypes = listOf("IsIncomeRestrictedFilterType")
    )
    .selections(__onIsIncomeRestrictedFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "PetsAllowedFilterType", 
      possibleTypes = listOf("PetsAllowedFilterType")
    )
    .selections(__onPetsAllowedFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "SpecialHousingTypesFilterType", 
      possibleTypes = listOf("SpecialHousingTypesFilterType")
    )
    .selections(__onSpecialHousingTypesFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "RentalMarketingTreatmentsFilterType", 
      possibleTypes = listOf("RentalMarketingTreatmentsFilterType")
    )
    .selections(__onRentalMarketingTreatmentsFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "RentalApplicationsAcceptedFilterType", 
      possibleTypes = listOf("RentalApplicationsAcceptedFilterType")
    )
    .selections(__onRentalApplicationsAcceptedFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "KeywordsFilterType", 
      possibleTypes = listOf("KeywordsFilterType")
    )
    .selections(__onKeywordsFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "CommuteFilterType", 
      possibleTypes = listOf("CommuteFilterType")
    )
    .selections(__onCommuteFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "BasementStatusesFilterType", 
      possibleTypes = listOf("BasementStatusesFilterType")
    )
    .selections(__onBasementStatusesFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ViewTypesFilterType", 
      possibleTypes = listOf("ViewTypesFilterType")
    )
    .selections(__onViewTypesFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasGarageFilterType", 
      possibleTypes = listOf("HasGarageFilterType")
    )
    .selections(__onHasGarageFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasInUnitLaundryFilterType", 
      possibleTypes = listOf("HasInUnitLaundryFilterType")
    )
    .selections(__onHasInUnitLaundryFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasOnSiteParkingFilterType", 
      possibleTypes = listOf("HasOnSiteParkingFilterType")
    )
    .selections(__onHasOnSiteParkingFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasAirConditioningFilterType", 
      possibleTypes = listOf("HasAirConditioningFilterType")
    )
    .selections(__onHasAirConditioningFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasPoolFilterType", 
      possibleTypes = listOf("HasPoolFilterType")
    )
    .selections(__onHasPoolFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "IsSingleStoryFilterType", 
      possibleTypes = listOf("IsSingleStoryFilterType")
    )
    .selections(__onIsSingleStoryFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "IsWaterfrontFilterType", 
      possibleTypes = listOf("IsWaterfrontFilterType")
    )
    .selections(__onIsWaterfrontFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "IsPriceReducedFilterType", 
      possibleTypes = listOf("IsPriceReducedFilterType")
    )
    .selections(__onIsPriceReducedFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasHousingConnectorFilterType", 
      possibleTypes = listOf("HasHousingConnectorFilterType")
    )
    .selections(__onHasHousingConnectorFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "ExcludeFilterType", 
      possibleTypes = listOf("ExcludeFilterType")
    )
    .selections(__onExcludeFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "CustomFilterType", 
      possibleTypes = listOf("CustomFilterType")
    )
    .selections(__onCustomFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasElevatorAccessFilterType", 
      possibleTypes = listOf("HasElevatorAccessFilterType")
    )
    .selections(__onHasElevatorAccessFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "IsFurnishedFilterType", 
      possibleTypes = listOf("IsFurnishedFilterType")
    )
    .selections(__onIsFurnishedFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasHardwoodFloorFilterType", 
      possibleTypes = listOf("HasHardwoodFloorFilterType")
    )
    .selections(__onHasHardwoodFloorFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasDisabledAccessFilterType", 
      possibleTypes = listOf("HasDisabledAccessFilterType")
    )
    .selections(__onHasDisabledAccessFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "AreUtilitiesIncludedFilterType", 
      possibleTypes = listOf("AreUtilitiesIncludedFilterType")
    )
    .selections(__onAreUtilitiesIncludedFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasOutdoorSpaceFilterType", 
      possibleTypes = listOf("HasOutdoorSpaceFilterType")
    )
    .selections(__onHasOutdoorSpaceFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "HasHighSpeedInternetFilterType", 
      possibleTypes = listOf("HasHighSpeedInternetFilterType")
    )
    .selections(__onHasHighSpeedInternetFilterType)
    .build(), 
    CompiledFragment.Builder(
      typeCondition = "IsShortTermLeaseFilterType", 
      possibleTypes = listOf("IsShortTermLeaseFilterType")
    )
    .selections(__onIsShortTermLeaseFilterType)
    .build()
  )

  /**
   * Each refinement has a required label and a required list of required filters. A refinement
   * with an empty filters list fits, but a null entry inside filters does not.
   */
  private val __activeRefinements = listOf(
    CompiledField.Builder(
      name = "label", 
      type = GraphQLString.type.notNull()
    )
    .build(), 
    CompiledField.Builder(
      name = "filters", 
      type = PropertySearchFilterType.type.notNull().list().notNull()
    )
    .selections(__filters)
    .build()
  )

  /**
   * activeRefinements is typed with list() and no notNull() at either level, so the list itself
   * and each of its entries may be null. For example, null, an empty list, or a list holding null
   * beside a refinement all match.
   */
  private val __guidedSearchGetRefinements = listOf(
    CompiledField.Builder(
      name = "activeRefinements", 
      type = SearchRefinementEntity.type.list()
    )
    .selections(__activeRefinements)
    .build()
  )

  /**
   * Top of the tree. guidedSearchGetRefinements returns a nullable SearchRefinementResult. Each of
   * its four arguments is built from the matching Query argument definition and bound to a
   * CompiledVariable of the same name, so the values come from the operation's variables when it
   * runs rather than being fixed here. Renaming a variable on the operation without changing the
   * name here would leave that argument unbound.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guidedSearchGetRefinements", 
      type = SearchRefinementResult.type
    )
    .arguments(listOf(CompiledArgument.Builder(
    Query.__guidedSearchGetRefinements_activeFilterState
  ).value(CompiledVariable("activeFilterState")).build(),
    CompiledArgument.Builder(
    Query.__guidedSearchGetRefinements_deviceType
  ).value(CompiledVariable("deviceType")).build(),
    CompiledArgument.Builder(
    Query.__guidedSearchGetRefinements_searchContext
  ).value(CompiledVariable("searchContext")).build(),
    CompiledArgument.Builder(
    Query.__guidedSearchGetRefinements_userIdentity
  ).value(CompiledVariable("userIdentity")).build()))
    .selections(__guidedSearchGetRefinements)
    .build()
  )
}
