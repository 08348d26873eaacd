/*
 * Describes, as a tree of Apollo compiled selections, which fields the getSavedSearchesForUser
 * query reads, from the root field down to each leaf, with nullability and list wrapping on every
 * type. Only __root is public. It holds the single root field and its three arguments, then points
 * at __getSavedSearchesForUser, which fans out through nested private lists to saved-search
 * details, the polymorphic filter list, school and rules filters, and sort options. Each
 * polymorphic level starts with __typename and then lists fragments; the runtime applies every
 * fragment whose possibleTypes contains the returned typename and merges their fields. All lists
 * are vals of one object, built in declaration order, so a child list has to sit above the list
 * that nests it.
 */
package com.galvedex.android.savedsearch.gql.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.savedsearch.gql.fragment.selections.RegionTypesSelections
import com.galvedex.android.savedsearch.gql.fragment.selections.SavedSearchErrorSelections
import com.galvedex.android.webservices.queries.zggraph.type.BoundingBoxParams
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.CommuteTimeParams
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.Date
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LatLonFilter
import com.galvedex.android.webservices.queries.zggraph.type.LatLonResponse
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxDateFilterParams
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxFloatFilterParams
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxIntFilterParams
import com.galvedex.android.webservices.queries.zggraph.type.MonthlyCostParams
import com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatusType
import com.galvedex.android.webservices.queries.zggraph.type.PetsAllowedType
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterType
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchSortOptionsType
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RentalMarketingTreatment
import com.galvedex.android.webservices.queries.zggraph.type.RulesFiltersResponse
import com.galvedex.android.webservices.queries.zggraph.type.SavedSearchWithFilters
import com.galvedex.android.webservices.queries.zggraph.type.SavedSearchesWithFiltersOrError
import com.galvedex.android.webservices.queries.zggraph.type.SchoolLevel
import com.galvedex.android.webservices.queries.zggraph.type.SchoolSearchFiltersResponse
import com.galvedex.android.webservices.queries.zggraph.type.SchoolType
import com.galvedex.android.webservices.queries.zggraph.type.SearchBasementStatusType
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay
import com.galvedex.android.webservices.queries.zggraph.type.ZessComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearch
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchType

/**
 * A single shared instance whose read-only lists are built once, when the object is first
 * accessed; nothing reassigns them afterwards, so callers can keep a reference to __root.
 */
@StabilityInferred(parameters = 0)
public object GetSavedSearchesForUserQuerySelections {
  /**
   * Leaf fields of the nullable savedSearchDetails object. None of the five has a sub-selection,
   * so each is a scalar or enum, and every one is nullable, so a saved search can come back with
   * any of them missing.
   */
  private val __savedSearchDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedSearchName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "searchUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "savedSearchType",
      type = ZessSavedSearchType.type
    )
    .build(),
    CompiledField.Builder(
      name = "emailFrequency",
      type = ZessSavedSearchEmailFrequency.type
    )
    .build(),
    CompiledField.Builder(
      name = "createDate",
      type = Date.type
    )
    .build()
  )

  /**
   * Both bounds are nullable Ints while the enclosing bedroomCount object is required, so a result
   * such as min 2 with max null satisfies these types.
   */
  private val __bedroomCount: List<CompiledSelection> = listOf(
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
   * Body of the BedroomCountFilterType fragment: one required MinMaxIntFilterParams object whose
   * children come from __bedroomCount, which is why that list is declared just above.
   */
  private val __onBedroomCountFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bedroomCount",
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__bedroomCount)
    .build()
  )

  /**
   * Bathroom bounds are GraphQLFloat rather than Int, so a value such as 1.5 fits; it is the only
   * min/max pair in this object typed as Float.
   */
  private val __bathroomCount: List<CompiledSelection> = listOf(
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
   * Fragment body for BathroomCountFilterType; it differs from the Int range fragments only in
   * using MinMaxFloatFilterParams and the Float bounds above.
   */
  private val __onBathroomCountFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bathroomCount",
      type = MinMaxFloatFilterParams.type.notNull()
    )
    .selections(__bathroomCount)
    .build()
  )

  /**
   * Same two nullable Int bounds as __bedroomCount, kept as its own list so the
   * livingAreaSquareFeet field owns its selections and can change without touching the bedroom
   * shape.
   */
  private val __livingAreaSquareFeet: List<CompiledSelection> = listOf(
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
   * Fragment body for LivingAreaSquareFeetFilterType; the field name matches the filter type, and
   * the object is required once the fragment matches.
   */
  private val __onLivingAreaSquareFeetFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livingAreaSquareFeet",
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__livingAreaSquareFeet)
    .build()
  )

  /**
   * Nullable Int bounds for lot area, identical in shape to the other Int ranges.
   */
  private val __lotAreaSquareFeet: List<CompiledSelection> = listOf(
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
   * Fragment body for LotAreaSquareFeetFilterType, reading its range through __lotAreaSquareFeet.
   */
  private val __onLotAreaSquareFeetFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lotAreaSquareFeet",
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__lotAreaSquareFeet)
    .build()
  )

  /**
   * Price bounds are Ints like the other ranges, so a price arrives as a whole number, for example
   * min 300000 and max null.
   */
  private val __listPrice: List<CompiledSelection> = listOf(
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
   * Fragment body for ListPriceFilterType; the listPrice object is required, its bounds are not.
   */
  private val __onListPriceFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listPrice",
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__listPrice)
    .build()
  )

  /**
   * Flag fragments like this one select a single Boolean with no children. The type is non-null,
   * so a matching HasOpenHouseFilterType entry carries true or false rather than null.
   */
  private val __onHasOpenHouseFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasOpenHouse",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Same single-required-Boolean shape as the open-house flag, applied when the typename is
   * IsPriceReducedFilterType.
   */
  private val __onIsPriceReducedFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPriceReduced",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Inner min/max for the nested monthly cost range. The 1 suffix only keeps the name distinct,
   * because __monthlyCost already names the outer MonthlyCostParams selection and one object
   * cannot hold two vals with the same name.
   */
  private val __monthlyCost1: List<CompiledSelection> = listOf(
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
   * Selections of MonthlyCostParams. downPaymentAmount, loanTerm, interestRate and
   * creditScoreBucket are all nullable, while the nested monthlyCost range is required and reads
   * __monthlyCost1. The name monthlyCost therefore appears at two depths, giving a response path
   * of filter.monthlyCost.monthlyCost.min.
   */
  private val __monthlyCost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "downPaymentAmount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "loanTerm",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "interestRate",
      type = GraphQLFloat.type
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
   * Fragment body for MonthlyCostFilterType; it reaches the range two levels down, first through
   * __monthlyCost and then through __monthlyCost1, so both lists must be declared above.
   */
  private val __onMonthlyCostFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monthlyCost",
      type = MonthlyCostParams.type.notNull()
    )
    .selections(__monthlyCost)
    .build()
  )

  /**
   * Nullable Int bounds for days on market.
   */
  private val __daysOnMarket: List<CompiledSelection> = listOf(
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
   * Fragment body for DaysOnMarketFilterType; the daysOnMarket object is required when the
   * fragment applies.
   */
  private val __onDaysOnMarketFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "daysOnMarket",
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__daysOnMarket)
    .build()
  )

  /**
   * Nullable Int bounds for year built, for example min 1990 with max null.
   */
  private val __yearBuilt: List<CompiledSelection> = listOf(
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
   * Fragment body for YearBuiltFilterType, reading __yearBuilt.
   */
  private val __onYearBuiltFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yearBuilt",
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__yearBuilt)
    .build()
  )

  /**
   * The clip polygon comes back as one required String, with no structure selected here.
   */
  private val __onClipPolygonFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clipPolygon",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Like the clip polygon, polygonWkt is a single required String leaf, selected when the typename
   * is PolygonWktFilterType.
   */
  private val __onPolygonWktFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "polygonWkt",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Four required Float edges. Unlike the min/max ranges, none of them may be null, so a box
   * arrives with south, west, north and east all present.
   */
  private val __boundingBox: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "south",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "west",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "north",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "east",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * Fragment body for ViewportBoundingBoxFilterType; boundingBox is a required BoundingBoxParams
   * object built from __boundingBox.
   */
  private val __onViewportBoundingBoxFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boundingBox",
      type = BoundingBoxParams.type.notNull()
    )
    .selections(__boundingBox)
    .build()
  )

  /**
   * Reading the type chain from the inside out: notNull on String, then list(), then notNull on
   * the list gives [String!]!. The list and every entry are required, but the list may still be
   * empty.
   */
  private val __onKeywordsFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "keywords",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Same [X!]! wrapping as keywords, with ForSaleListingType elements and no sub-selection, so
   * each element is a scalar or enum.
   */
  private val __onForSaleListingTypesFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "forSaleListingTypes",
      type = ForSaleListingType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Required list of required PendingPropertyStatusType values.
   */
  private val __onPendingPropertyStatusesFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pendingPropertyStatuses",
      type = PendingPropertyStatusType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Required list of required PropertySearchHomeType values, selected only for HomeTypesFilterType
   * entries.
   */
  private val __onHomeTypesFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeTypes",
      type = PropertySearchHomeType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Single required Boolean for HasGarageFilterType entries.
   */
  private val __onHasGarageFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasGarage",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Nullable Int bounds for parking spaces.
   */
  private val __parkingSpaces: List<CompiledSelection> = listOf(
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
   * Fragment body for ParkingSpacesFilterType; the parkingSpaces object is required, its bounds
   * are not.
   */
  private val __onParkingSpacesFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parkingSpaces",
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__parkingSpaces)
    .build()
  )

  /**
   * Required list of required SearchBasementStatusType values.
   */
  private val __onBasementStatusesFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "basementStatuses",
      type = SearchBasementStatusType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Single required Boolean for IsSingleStoryFilterType entries.
   */
  private val __onIsSingleStoryFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSingleStory",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Bounds for hoaFeePerMonth when it appears directly in the filter list; __hoaFeePerMonth1
   * further down repeats this shape for the copy reached through allowNull.
   */
  private val __hoaFeePerMonth: List<CompiledSelection> = listOf(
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
   * Fragment body for top-level HOAFeePerMonthFilterType entries. A nested entry under allowNull
   * is read through __onHOAFeePerMonthFilterType1 instead.
   */
  private val __onHOAFeePerMonthFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hoaFeePerMonth",
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__hoaFeePerMonth)
    .build()
  )

  /**
   * The run of flag fragments from here through hasElevatorAccess shares one shape: one required
   * Boolean named after the filter type, with no children.
   */
  private val __onAreUtilitiesIncludedFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "areUtilitiesIncluded",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasAirConditioningFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasAirConditioning",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasControlledAccessFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasControlledAccess",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Required Boolean for HasDisabledAccessFilterType entries.
   */
  private val __onHasDisabledAccessFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasDisabledAccess",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasHardwoodFloorFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasHardwoodFloor",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasHighSpeedInternetFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasHighSpeedInternet",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Required Boolean for HasInstantTourFilterType entries.
   */
  private val __onHasInstantTourFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasInstantTour",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasOutdoorSpaceFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasOutdoorSpace",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onHasPoolFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasPool",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Required Boolean for IsFurnishedFilterType entries.
   */
  private val __onIsFurnishedFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isFurnished",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onIsShortTermLeaseFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isShortTermLease",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onIsWaterfrontFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isWaterfront",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Last flag in this run; the next fragment, petsAllowed, has a different leaf type.
   */
  private val __onHasElevatorAccessFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasElevatorAccess",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * petsAllowed is one required PetsAllowedType leaf, not a Boolean and not a list.
   */
  private val __onPetsAllowedFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "petsAllowed",
      type = PetsAllowedType.type.notNull()
    )
    .build()
  )

  /**
   * Both rental availability bounds use the Date type and are nullable, so either end of the date
   * range can be missing.
   */
  private val __rentalAvailabilityDate: List<CompiledSelection> = listOf(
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
   * Fragment body for top-level RentalAvailabilityDateFilterType entries. Entries nested under
   * allowNull use __onRentalAvailabilityDateFilterType1.
   */
  private val __onRentalAvailabilityDateFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalAvailabilityDate",
      type = MinMaxDateFilterParams.type.notNull()
    )
    .selections(__rentalAvailabilityDate)
    .build()
  )

  /**
   * Single required Boolean for RentalApplicationsAcceptedFilterType entries.
   */
  private val __onRentalApplicationsAcceptedFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalApplicationsAccepted",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Single required Boolean for HasOnSiteParkingFilterType entries.
   */
  private val __onHasOnSiteParkingFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasOnSiteParking",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Single required Boolean for HasInUnitLaundryFilterType entries.
   */
  private val __onHasInUnitLaundryFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasInUnitLaundry",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Single required Boolean for IsRoomForRentFilterType entries.
   */
  private val __onIsRoomForRentFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isRoomForRent",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Single required Boolean for IsIncomeRestrictedFilterType entries.
   */
  private val __onIsIncomeRestrictedFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isIncomeRestricted",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Copy of __rentalAvailabilityDate for the filter nested under allowNull. The suffix keeps the
   * property name unique in this object, and editing one list does not change the other.
   */
  private val __rentalAvailabilityDate1: List<CompiledSelection> = listOf(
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
   * Fragment body used only inside __allowNull; it matches the top-level rental date fragment in
   * shape but points at the suffixed copy.
   */
  private val __onRentalAvailabilityDateFilterType1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalAvailabilityDate",
      type = MinMaxDateFilterParams.type.notNull()
    )
    .selections(__rentalAvailabilityDate1)
    .build()
  )

  /**
   * Copy of the HOA fee bounds for the allowNull branch, kept separate from __hoaFeePerMonth.
   */
  private val __hoaFeePerMonth1: List<CompiledSelection> = listOf(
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
   * Fragment body for an HOA fee filter nested under allowNull.
   */
  private val __onHOAFeePerMonthFilterType1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hoaFeePerMonth",
      type = MinMaxIntFilterParams.type.notNull()
    )
    .selections(__hoaFeePerMonth1)
    .build()
  )

  /**
   * Selections on the single filter nested under allowNull: __typename plus only two fragments. A
   * nested RentalAvailabilityDateFilterType or HOAFeePerMonthFilterType yields its range, while
   * any other nested typename yields just __typename.
   */
  private val __allowNull: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "RentalAvailabilityDateFilterType",
      possibleTypes = listOf("RentalAvailabilityDateFilterType")
    )
    .selections(__onRentalAvailabilityDateFilterType1)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HOAFeePerMonthFilterType",
      possibleTypes = listOf("HOAFeePerMonthFilterType")
    )
    .selections(__onHOAFeePerMonthFilterType1)
    .build()
  )

  /**
   * allowNull holds exactly one required PropertySearchFilterType object, not a list, and reads it
   * through __allowNull, which is why that list is declared just above.
   */
  private val __onAllowNullFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allowNull",
      type = PropertySearchFilterType.type.notNull()
    )
    .selections(__allowNull)
    .build()
  )

  /**
   * Required list of required RentalMarketingTreatment values.
   */
  private val __onRentalMarketingTreatmentsFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rentalMarketingTreatments",
      type = RentalMarketingTreatment.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Element selections for anyOf: __typename and one fragment on PropertySearchFilterType whose
   * possibleTypes spans the long list of filter typenames. Every listed typename therefore
   * receives RegionTypesSelections.__root and nothing more. For example, a BedroomCountFilterType
   * nested in anyOf comes back with its typename and the region-types fields but without
   * bedroomCount.
   */
  private val __anyOf: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertySearchFilterType",
      possibleTypes = listOf("AgentEmailAddressesFilterType", "AllOfFilterType",
        "AllowNullFilterType", "AnyOfFilterType", "AreUtilitiesIncludedFilterType",
        "BasementStatusesFilterType", "BathroomCountFilterType", "BedroomCountFilterType",
        "BoroughIdFilterType", "CityIdFilterType", "ClipPolygonFilterType", "CommuteFilterType",
        "CountyIdFilterType", "CustomFilterType", "CustomRegionIdFilterType", "DaysOnMarketFilterType",
        "ExcludeFilterType", "FlexRegionIdFilterType", "ForSaleListingTypesFilterType",
        "HOAFeePerMonthFilterType", "HasAirConditioningFilterType", "HasControlledAccessFilterType",
        "HasDisabledAccessFilterType", "HasEVChargerFilterType", "HasElevatorAccessFilterType",
        "HasGarageFilterType", "HasHardwoodFloorFilterType", "HasHighSpeedInternetFilterType",
        "HasHousingConnectorFilterType", "HasInUnitLaundryFilterType", "HasInstantTourFilterType",
        "HasOnSiteParkingFilterType", "HasOpenHouseFilterType", "HasOutdoorSpaceFilterType",
        "HasPoolFilterType", "HasShowcaseFilterType", "HasTourItNowFilterType",
        "HasVirtualTourFilterType", "HomeTypesFilterType", "IsFurnishedFilterType",
        "IsIncomeRestrictedFilterType", "IsPriceReducedFilterType", "IsRoomForRentFilterType",
        "IsSeniorCommunityFilterType", "IsShortTermLeaseFilterType", "IsSingleStoryFilterType",
        "IsUnmappableFilterType", "IsWaterfrontFilterType", "KeywordsFilterType",
        "ListPriceFilterType", "LivingAreaSquareFeetFilterType", "LotAreaSquareFeetFilterType",
        "LotIdsFilterType", "MlsAgentIdFilterType", "MonthlyCostFilterType",
        "NeighborhoodIdFilterType", "ParkingSpacesFilterType", "PendingPropertyStatusesFilterType",
        "PetsAllowedFilterType", "PolygonWktFilterType", "PostalCodeFilterType",
        "ProviderListingIdFilterType", "RegionCentroidFilterType",
        "RentalApplicationsAcceptedFilterType", "RentalAvailabilityDateFilterType",
        "RentalMarketingTreatmentsFilterType", "SchoolDistrictIdFilterType", "SchoolIdFilterType",
        "SpecialHousingTypesFilterType", "SsidFilterType", "StateIdFilterType",
        "StateNameFilterType", "SubdivisionIdFilterType", "ViewTypesFilterType",
        "ViewportBoundingBoxFilterType", "YearBuiltFilterType", "ZipcodeIdFilterType",
        "ZpidsFilterType")
    )
    .selections(RegionTypesSelections.__root)
    .build()
  )

  /**
   * anyOf is typed [PropertySearchFilterType!]!: the list is required and holds no null entries,
   * though it may be empty.
   */
  private val __onAnyOfFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "anyOf",
      type = PropertySearchFilterType.type.notNull().list().notNull()
    )
    .selections(__anyOf)
    .build()
  )

  /**
   * Single required Boolean for HasVirtualTourFilterType entries.
   */
  private val __onHasVirtualTourFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasVirtualTour",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Required list of required SearchViewType values.
   */
  private val __onViewTypesFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewTypes",
      type = SearchViewType.type.notNull().list().notNull()
    )
    .build()
  )

  /**
   * Destination coordinates are both required Floats, so a destination never arrives with only one
   * of them.
   */
  private val __destinationLatLong: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * mode, timeOfDay, maxCommuteTimeInMinutes and destinationLatLong are required, while
   * commuteDestinationAddress and commutePolygon may be null. Code reading a commute filter has to
   * handle those two being absent.
   */
  private val __commute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "destinationLatLong",
      type = LatLonFilter.type.notNull()
    )
    .selections(__destinationLatLong)
    .build(),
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
    .build(),
    CompiledField.Builder(
      name = "commutePolygon",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Fragment body for CommuteFilterType; commute is a required CommuteTimeParams object built from
   * __commute.
   */
  private val __onCommuteFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "commute",
      type = CommuteTimeParams.type.notNull()
    )
    .selections(__commute)
    .build()
  )

  /**
   * School district comes back as one required Int id, with no nested object.
   */
  private val __onSchoolDistrictIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schoolDistrictId",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Like the district filter, schoolId is one required Int.
   */
  private val __onSchoolIdFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schoolId",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Single required Boolean for IsSeniorCommunityFilterType entries; this is the last fragment
   * body referenced by __propertySearchFilters.
   */
  private val __onIsSeniorCommunityFilterType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSeniorCommunity",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Selections for each element of propertySearchFilters. Each element carries __typename, and
   * every fragment whose possibleTypes includes it contributes fields, so one element can match
   * two fragments. A BedroomCountFilterType entry gets bedroomCount from its own fragment and the
   * region-types fields from the PropertySearchFilterType fragment, merged into one object.
   * Typenames listed only in the broad fragment, such as CityIdFilterType, get just __typename and
   * the region-types fields. Supporting another filter's own fields means adding its fragment body
   * above and an entry here.
   */
  private val __propertySearchFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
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
      typeCondition = "ListPriceFilterType",
      possibleTypes = listOf("ListPriceFilterType")
    )
    .selections(__onListPriceFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasOpenHouseFilterType",
      possibleTypes = listOf("HasOpenHouseFilterType")
    )
    .selections(__onHasOpenHouseFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IsPriceReducedFilterType",
      possibleTypes = listOf("IsPriceReducedFilterType")
    )
    .selections(__onIsPriceReducedFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MonthlyCostFilterType",
      possibleTypes = listOf("MonthlyCostFilterType")
    )
    .selections(__onMonthlyCostFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "DaysOnMarketFilterType",
      possibleTypes = listOf("DaysOnMarketFilterType")
    )
    .selections(__onDaysOnMarketFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "YearBuiltFilterType",
      possibleTypes = listOf("YearBuiltFilterType")
    )
    .selections(__onYearBuiltFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ClipPolygonFilterType",
      possibleTypes = listOf("ClipPolygonFilterType")
    )
    .selections(__onClipPolygonFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PolygonWktFilterType",
      possibleTypes = listOf("PolygonWktFilterType")
    )
    .selections(__onPolygonWktFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ViewportBoundingBoxFilterType",
      possibleTypes = listOf("ViewportBoundingBoxFilterType")
    )
    .selections(__onViewportBoundingBoxFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertySearchFilterType",
      possibleTypes = listOf("AgentEmailAddressesFilterType", "AllOfFilterType",
        "AllowNullFilterType", "AnyOfFilterType", "AreUtilitiesIncludedFilterType",
        "BasementStatusesFilterType", "BathroomCountFilterType", "BedroomCountFilterType",
        "BoroughIdFilterType", "CityIdFilterType", "ClipPolygonFilterType", "CommuteFilterType",
        "CountyIdFilterType", "CustomFilterType", "CustomRegionIdFilterType", "DaysOnMarketFilterType",
        "ExcludeFilterType", "FlexRegionIdFilterType", "ForSaleListingTypesFilterType",
        "HOAFeePerMonthFilterType", "HasAirConditioningFilterType", "HasControlledAccessFilterType",
        "HasDisabledAccessFilterType", "HasEVChargerFilterType", "HasElevatorAccessFilterType",
        "HasGarageFilterType", "HasHardwoodFloorFilterType", "HasHighSpeedInternetFilterType",
        "HasHousingConnectorFilterType", "HasInUnitLaundryFilterType", "HasInstantTourFilterType",
        "HasOnSiteParkingFilterType", "HasOpenHouseFilterType", "HasOutdoorSpaceFilterType",
        "HasPoolFilterType", "HasShowcaseFilterType", "HasTourItNowFilterType",
        "HasVirtualTourFilterType", "HomeTypesFilterType", "IsFurnishedFilterType",
        "IsIncomeRestrictedFilterType", "IsPriceReducedFilterType", "IsRoomForRentFilterType",
        "IsSeniorCommunityFilterType", "IsShortTermLeaseFilterType", "IsSingleStoryFilterType",
        "IsUnmappableFilterType", "IsWaterfrontFilterType", "KeywordsFilterType",
        "ListPriceFilterType", "LivingAreaSquareFeetFilterType", "LotAreaSquareFeetFilterType",
        "LotIdsFilterType", "MlsAgentIdFilterType", "MonthlyCostFilterType",
        "NeighborhoodIdFilterType", "ParkingSpacesFilterType", "PendingPropertyStatusesFilterType",
        "PetsAllowedFilterType", "PolygonWktFilterType", "PostalCodeFilterType",
        "ProviderListingIdFilterType", "RegionCentroidFilterType",
        "RentalApplicationsAcceptedFilterType", "RentalAvailabilityDateFilterType",
        "RentalMarketingTreatmentsFilterType", "SchoolDistrictIdFilterType", "SchoolIdFilterType",
        "SpecialHousingTypesFilterType", "SsidFilterType", "StateIdFilterType",
        "StateNameFilterType", "SubdivisionIdFilterType", "ViewTypesFilterType",
        "ViewportBoundingBoxFilterType", "YearBuiltFilterType", "ZipcodeIdFilterType",
        "ZpidsFilterType")
    )
    .selections(RegionTypesSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "KeywordsFilterType",
      possibleTypes = listOf("KeywordsFilterType")
    )
    .selections(__onKeywordsFilterType)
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
      typeCondition = "HomeTypesFilterType",
      possibleTypes = listOf("HomeTypesFilterType")
    )
    .selections(__onHomeTypesFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasGarageFilterType",
      possibleTypes = listOf("HasGarageFilterType")
    )
    .selections(__onHasGarageFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ParkingSpacesFilterType",
      possibleTypes = listOf("ParkingSpacesFilterType")
    )
    .selections(__onParkingSpacesFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "BasementStatusesFilterType",
      possibleTypes = listOf("BasementStatusesFilterType")
    )
    .selections(__onBasementStatusesFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IsSingleStoryFilterType",
      possibleTypes = listOf("IsSingleStoryFilterType")
    )
    .selections(__onIsSingleStoryFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HOAFeePerMonthFilterType",
      possibleTypes = listOf("HOAFeePerMonthFilterType")
    )
    .selections(__onHOAFeePerMonthFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AreUtilitiesIncludedFilterType",
      possibleTypes = listOf("AreUtilitiesIncludedFilterType")
    )
    .selections(__onAreUtilitiesIncludedFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasAirConditioningFilterType",
      possibleTypes = listOf("HasAirConditioningFilterType")
    )
    .selections(__onHasAirConditioningFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasControlledAccessFilterType",
      possibleTypes = listOf("HasControlledAccessFilterType")
    )
    .selections(__onHasControlledAccessFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasDisabledAccessFilterType",
      possibleTypes = listOf("HasDisabledAccessFilterType")
    )
    .selections(__onHasDisabledAccessFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasHardwoodFloorFilterType",
      possibleTypes = listOf("HasHardwoodFloorFilterType")
    )
    .selections(__onHasHardwoodFloorFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasHighSpeedInternetFilterType",
      possibleTypes = listOf("HasHighSpeedInternetFilterType")
    )
    .selections(__onHasHighSpeedInternetFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasInstantTourFilterType",
      possibleTypes = listOf("HasInstantTourFilterType")
    )
    .selections(__onHasInstantTourFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasOutdoorSpaceFilterType",
      possibleTypes = listOf("HasOutdoorSpaceFilterType")
    )
    .selections(__onHasOutdoorSpaceFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasPoolFilterType",
      possibleTypes = listOf("HasPoolFilterType")
    )
    .selections(__onHasPoolFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IsFurnishedFilterType",
      possibleTypes = listOf("IsFurnishedFilterType")
    )
    .selections(__onIsFurnishedFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IsShortTermLeaseFilterType",
      possibleTypes = listOf("IsShortTermLeaseFilterType")
    )
    .selections(__onIsShortTermLeaseFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IsWaterfrontFilterType",
      possibleTypes = listOf("IsWaterfrontFilterType")
    )
    .selections(__onIsWaterfrontFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasElevatorAccessFilterType",
      possibleTypes = listOf("HasElevatorAccessFilterType")
    )
    .selections(__onHasElevatorAccessFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PetsAllowedFilterType",
      possibleTypes = listOf("PetsAllowedFilterType")
    )
    .selections(__onPetsAllowedFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "RentalAvailabilityDateFilterType",
      possibleTypes = listOf("RentalAvailabilityDateFilterType")
    )
    .selections(__onRentalAvailabilityDateFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "RentalApplicationsAcceptedFilterType",
      possibleTypes = listOf("RentalApplicationsAcceptedFilterType")
    )
    .selections(__onRentalApplicationsAcceptedFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasOnSiteParkingFilterType",
      possibleTypes = listOf("HasOnSiteParkingFilterType")
    )
    .selections(__onHasOnSiteParkingFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasInUnitLaundryFilterType",
      possibleTypes = listOf("HasInUnitLaundryFilterType")
    )
    .selections(__onHasInUnitLaundryFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IsRoomForRentFilterType",
      possibleTypes = listOf("IsRoomForRentFilterType")
    )
    .selections(__onIsRoomForRentFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IsIncomeRestrictedFilterType",
      possibleTypes = listOf("IsIncomeRestrictedFilterType")
    )
    .selections(__onIsIncomeRestrictedFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AllowNullFilterType",
      possibleTypes = listOf("AllowNullFilterType")
    )
    .selections(__onAllowNullFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "RentalMarketingTreatmentsFilterType",
      possibleTypes = listOf("RentalMarketingTreatmentsFilterType")
    )
    .selections(__onRentalMarketingTreatmentsFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AnyOfFilterType",
      possibleTypes = listOf("AnyOfFilterType")
    )
    .selections(__onAnyOfFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "HasVirtualTourFilterType",
      possibleTypes = listOf("HasVirtualTourFilterType")
    )
    .selections(__onHasVirtualTourFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ViewTypesFilterType",
      possibleTypes = listOf("ViewTypesFilterType")
    )
    .selections(__onViewTypesFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CommuteFilterType",
      possibleTypes = listOf("CommuteFilterType")
    )
    .selections(__onCommuteFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SchoolDistrictIdFilterType",
      possibleTypes = listOf("SchoolDistrictIdFilterType")
    )
    .selections(__onSchoolDistrictIdFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SchoolIdFilterType",
      possibleTypes = listOf("SchoolIdFilterType")
    )
    .selections(__onSchoolIdFilterType)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IsSeniorCommunityFilterType",
      possibleTypes = listOf("IsSeniorCommunityFilterType")
    )
    .selections(__onIsSeniorCommunityFilterType)
    .build()
  )

  /**
   * schoolTypes and schoolLevels are typed [X!]: the list itself may be null, but a list that is
   * present holds no null entries. schoolMinRating, includeUnratedSchools and enableSchools are
   * plain nullable leaves.
   */
  private val __schoolSearchFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schoolTypes",
      type = SchoolType.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "schoolLevels",
      type = SchoolLevel.type.notNull().list()
    )
    .build(),
    CompiledField.Builder(
      name = "schoolMinRating",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "includeUnratedSchools",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "enableSchools",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * rulesFilters itself is nullable, but when it is present its single comminglingCategory is
   * required.
   */
  private val __rulesFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comminglingCategory",
      type = ZessComminglingCategory.type.notNull()
    )
    .build()
  )

  /**
   * userLocation as a whole may be null, yet when present both coordinates are required, so a
   * location never arrives half-filled.
   */
  private val __userLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * Both sort fields are nullable; userLocation is the only one with children and reads them
   * through __userLocation.
   */
  private val __sortOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sortAscending",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "userLocation",
      type = LatLonResponse.type
    )
    .selections(__userLocation)
    .build()
  )

  /**
   * Fields of each saved search. Four of the nine have no sub-selection (the id, tag, unread count
   * and contexts); the other five point at lists defined above. Only sortOptions is required.
   * propertySearchFilters is [PropertySearchFilterType], with a nullable list and nullable
   * elements, so readers must handle both a null list and null slots. contexts is likewise a
   * nullable list of nullable SearchContext leaves.
   */
  private val __savedSearchesWithFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "encodedSubscriptionEnrollmentId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "savedSearchDetails",
      type = ZessSavedSearch.type
    )
    .selections(__savedSearchDetails)
    .build(),
    CompiledField.Builder(
      name = "savedSearchTag",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "unreadPropertyCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertySearchFilters",
      type = PropertySearchFilterType.type.list()
    )
    .selections(__propertySearchFilters)
    .build(),
    CompiledField.Builder(
      name = "schoolSearchFilters",
      type = SchoolSearchFiltersResponse.type
    )
    .selections(__schoolSearchFilters)
    .build(),
    CompiledField.Builder(
      name = "contexts",
      type = SearchContext.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "rulesFilters",
      type = RulesFiltersResponse.type
    )
    .selections(__rulesFilters)
    .build(),
    CompiledField.Builder(
      name = "sortOptions",
      type = PropertySearchSortOptionsType.type.notNull()
    )
    .selections(__sortOptions)
    .build()
  )

  /**
   * Fragment body for the success branch. savedSearchesWithFilters is typed
   * [SavedSearchWithFilters!], so the list may be null, but any entries it holds are not.
   */
  private val __onSavedSearchesWithFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedSearchesWithFilters",
      type = SavedSearchWithFilters.type.notNull().list()
    )
    .selections(__savedSearchesWithFilters)
    .build()
  )

  /**
   * Selections on the root field's result, which is either a success object or an error object.
   * __typename comes first so the runtime can match it: SavedSearchesWithFilters selects the
   * saved-search list, SavedSearchError selects SavedSearchErrorSelections.__root, and a typename
   * matching neither yields only __typename.
   */
  private val __getSavedSearchesForUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SavedSearchesWithFilters",
      possibleTypes = listOf("SavedSearchesWithFilters")
    )
    .selections(__onSavedSearchesWithFilters)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SavedSearchError",
      possibleTypes = listOf("SavedSearchError")
    )
    .selections(SavedSearchErrorSelections.__root)
    .build()
  )

  /**
   * Entry point of the tree: one nullable root field of type SavedSearchesWithFiltersOrError.
   * includeDeleted is fixed to false and savedSearchTypes to the literal list MOBILE, WEB, so
   * callers cannot change either. Only rentalOnly is bound, to the operation variable named
   * rentalOnly. With a normalized cache the argument values are part of the field's cache key, so
   * results for rentalOnly true and rentalOnly false are stored under separate keys.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getSavedSearchesForUser",
      type = SavedSearchesWithFiltersOrError.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__getSavedSearchesForUser_includeDeleted)
      .value(false)
      .build(),
      CompiledArgument.Builder(Query.__getSavedSearchesForUser_rentalOnly)
      .value(CompiledVariable("rentalOnly"))
      .build(),
      CompiledArgument.Builder(Query.__getSavedSearchesForUser_savedSearchTypes)
      .value(listOf(
        "MOBILE",
        "WEB"
      ))
      .build()
    ))
    .selections(__getSavedSearchesForUser)
    .build()
  )
}
