/*
 * Converts the JSON response of the saved-searches query into the nested model classes of
 * GetSavedSearchesForUserQuery, and writes those classes back out as JSON, with one Adapter object
 * per model type. Reading starts at Data. Data passes the getSavedSearchesForUser object to
 * GetSavedSearchesForUser, which descends through OnSavedSearchesWithFilters and
 * SavedSearchesWithFilter into the filter, school, rules and sort adapters, and finally into small
 * min/max range adapters. The polymorphic adapters (GetSavedSearchesForUser, PropertySearchFilter,
 * AllowNull, AnyOf) first read __typename. They then rewind the same object once for each fragment
 * that applies, so every caller wraps them in obj(true). In every fromJson, the position of a name
 * in RESPONSE_NAMES must match its numbered when branch, and toJson writes the same keys back in
 * that order.
 */
package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes
import com.galvedex.android.savedsearch.gql.fragment.RegionTypesImpl_ResponseAdapter
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchError
import com.galvedex.android.savedsearch.gql.fragment.SavedSearchErrorImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket
import com.galvedex.android.webservices.queries.zggraph.type.Date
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
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommuteMode_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeBucket_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ForSaleListingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PendingPropertyStatusType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PetsAllowedType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertySearchHomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RentalMarketingTreatment_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SchoolLevel_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SchoolType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchBasementStatusType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchContext_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchViewType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TimeOfDay_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZessComminglingCategory_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZessSavedSearchEmailFrequency_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZessSavedSearchType_ResponseAdapter
import kotlin.collections.List

/**
 * The nested adapters are stateless singletons, so they can refer to each other in any order and
 * can be reused across calls. All per-call state lives in the local variables of each fromJson, so
 * concurrent decodes share nothing but these objects.
 */
public object GetSavedSearchesForUserQuery_ResponseAdapter {
  /**
   * Reads one element of a saved search's propertySearchFilters list. The element is polymorphic:
   * its __typename picks which on-fragment slot, if any, gets filled, and the RegionTypes fragment
   * is read for every element whatever its type. fromJson rewinds the reader several times, so
   * callers must wrap this adapter in obj(true), as SavedSearchesWithFilter does when reading and
   * when writing.
   */
  public object PropertySearchFilter : Adapter<GetSavedSearchesForUserQuery.PropertySearchFilter> {
    /**
     * The first pass selects only __typename. Every other key of the element is left for the
     * fragment adapters, which reread the object after a rewind. This is the only RESPONSE_NAMES
     * in the file declared private.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds its result in several passes over one buffered object. The first pass finds
     * __typename. Next comes one rewind and full read for each fragment whose type condition
     * matches. A last rewind and read handles the RegionTypes fragment. Unmatched fragment slots
     * are passed on as null, so the returned object shows which concrete filter type the element
     * was.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSavedSearchesForUserQuery.PropertySearchFilter {
      // Stays null until the selection loop meets the key. If it is still null after the loop, the
      // element had no __typename, and the check below throws before any fragment is read.
      var __typename: String? = null
      // Each on-slot starts as null and is assigned only inside its matching type check. Slots
      // whose check fails reach the constructor as null.
      var _onBedroomCountFilterType: GetSavedSearchesForUserQuery.OnBedroomCountFilterType? = null
      var _onBathroomCountFilterType: GetSavedSearchesForUserQuery.OnBathroomCountFilterType? =
          null
      var _onLivingAreaSquareFeetFilterType:
          GetSavedSearchesForUserQuery.OnLivingAreaSquareFeetFilterType? = null
      var _onLotAreaSquareFeetFilterType:
          GetSavedSearchesForUserQuery.OnLotAreaSquareFeetFilterType? = null
      var _onListPriceFilterType: GetSavedSearchesForUserQuery.OnListPriceFilterType? = null
      var _onHasOpenHouseFilterType: GetSavedSearchesForUserQuery.OnHasOpenHouseFilterType? = null
      var _onIsPriceReducedFilterType: GetSavedSearchesForUserQuery.OnIsPriceReducedFilterType? =
          null
      var _onMonthlyCostFilterType: GetSavedSearchesForUserQuery.OnMonthlyCostFilterType? = null
      var _onDaysOnMarketFilterType: GetSavedSearchesForUserQuery.OnDaysOnMarketFilterType? = null
      var _onYearBuiltFilterType: GetSavedSearchesForUserQuery.OnYearBuiltFilterType? = null
      var _onClipPolygonFilterType: GetSavedSearchesForUserQuery.OnClipPolygonFilterType? = null
      var _onPolygonWktFilterType: GetSavedSearchesForUserQuery.OnPolygonWktFilterType? = null
      var _onViewportBoundingBoxFilterType:
          GetSavedSearchesForUserQuery.OnViewportBoundingBoxFilterType? = null
      var _onKeywordsFilterType: GetSavedSearchesForUserQuery.OnKeywordsFilterType? = null
      var _onForSaleListingTypesFilterType:
          GetSavedSearchesForUserQuery.OnForSaleListingTypesFilterType? = null
      var _onPendingPropertyStatusesFilterType:
          GetSavedSearchesForUserQuery.OnPendingPropertyStatusesFilterType? = null
      var _onHomeTypesFilterType: GetSavedSearchesForUserQuery.OnHomeTypesFilterType? = null
      var _onHasGarageFilterType: GetSavedSearchesForUserQuery.OnHasGarageFilterType? = null
      var _onParkingSpacesFilterType: GetSavedSearchesForUserQuery.OnParkingSpacesFilterType? = null
      var _onBasementStatusesFilterType:
          GetSavedSearchesForUserQuery.OnBasementStatusesFilterType? = null
      var _onIsSingleStoryFilterType: GetSavedSearchesForUserQuery.OnIsSingleStoryFilterType? = null
      var _onHOAFeePerMonthFilterType: GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType? =
          null
      var _onAreUtilitiesIncludedFilterType:
          GetSavedSearchesForUserQuery.OnAreUtilitiesIncludedFilterType? = null
      var _onHasAirConditioningFilterType:
          GetSavedSearchesForUserQuery.OnHasAirConditioningFilterType? = null
      var _onHasControlledAccessFilterType:
          GetSavedSearchesForUserQuery.OnHasControlledAccessFilterType? = null
      var _onHasDisabledAccessFilterType:
          GetSavedSearchesForUserQuery.OnHasDisabledAccessFilterType? = null
      var _onHasHardwoodFloorFilterType:
          GetSavedSearchesForUserQuery.OnHasHardwoodFloorFilterType? = null
      var _onHasHighSpeedInternetFilterType:
          GetSavedSearchesForUserQuery.OnHasHighSpeedInternetFilterType? = null
      var _onHasInstantTourFilterType: GetSavedSearchesForUserQuery.OnHasInstantTourFilterType? =
          null
      var _onHasOutdoorSpaceFilterType: GetSavedSearchesForUserQuery.OnHasOutdoorSpaceFilterType? =
          null
      var _onHasPoolFilterType: GetSavedSearchesForUserQuery.OnHasPoolFilterType? = null
      var _onIsFurnishedFilterType: GetSavedSearchesForUserQuery.OnIsFurnishedFilterType? = null
      var _onIsShortTermLeaseFilterType:
          GetSavedSearchesForUserQuery.OnIsShortTermLeaseFilterType? = null
      var _onIsWaterfrontFilterType: GetSavedSearchesForUserQuery.OnIsWaterfrontFilterType? = null
      var _onHasElevatorAccessFilterType:
          GetSavedSearchesForUserQuery.OnHasElevatorAccessFilterType? = null
      var _onPetsAllowedFilterType: GetSavedSearchesForUserQuery.OnPetsAllowedFilterType? = null
      var _onRentalAvailabilityDateFilterType:
          GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType? = null
      var _onRentalApplicationsAcceptedFilterType:
          GetSavedSearchesForUserQuery.OnRentalApplicationsAcceptedFilterType? = null
      var _onHasOnSiteParkingFilterType:
          GetSavedSearchesForUserQuery.OnHasOnSiteParkingFilterType? = null
      var _onHasInUnitLaundryFilterType:
          GetSavedSearchesForUserQuery.OnHasInUnitLaundryFilterType? = null
      var _onIsRoomForRentFilterType: GetSavedSearchesForUserQuery.OnIsRoomForRentFilterType? =
          null
      var _onIsIncomeRestrictedFilterType:
          GetSavedSearchesForUserQuery.OnIsIncomeRestrictedFilterType? = null
      var _onAllowNullFilterType: GetSavedSearchesForUserQuery.OnAllowNullFilterType? = null
      var _onRentalMarketingTreatmentsFilterType:
          GetSavedSearchesForUserQuery.OnRentalMarketingTreatmentsFilterType? = null
      var _onAnyOfFilterType: GetSavedSearchesForUserQuery.OnAnyOfFilterType? = null
      var _onHasVirtualTourFilterType: GetSavedSearchesForUserQuery.OnHasVirtualTourFilterType? =
          null
      var _onViewTypesFilterType: GetSavedSearchesForUserQuery.OnViewTypesFilterType? = null
      var _onCommuteFilterType: GetSavedSearchesForUserQuery.OnCommuteFilterType? = null
      var _onSchoolDistrictIdFilterType:
          GetSavedSearchesForUserQuery.OnSchoolDistrictIdFilterType? = null
      var _onSchoolIdFilterType: GetSavedSearchesForUserQuery.OnSchoolIdFilterType? = null
      var _onIsSeniorCommunityFilterType:
          GetSavedSearchesForUserQuery.OnIsSeniorCommunityFilterType? = null
      // Holds the RegionTypes fragment, which is read after all type checks whatever the
      // __typename was. It is the last constructor argument and the value that toJson hands back
      // to the RegionTypes adapter.
      var propertySearchFilter_Child: RegionTypes? = null
      // selectName returns the position of a matching name in RESPONSE_NAMES, and any other result
      // ends the loop through the else branch. If the same key were delivered twice, the later
      // assignment would win.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required because every fragment below is chosen from it. An element without
      // one cannot be decoded into any filter type, so it fails with this message.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each check tests whether __typename belongs to the one type named in possibleTypes. These
      // expressions contain no variables, so only the type name decides the result. Every check
      // names a different type, so one __typename selects at most one on-fragment. Example:
      // "ListPriceFilterType" fails this check and every other one except the ListPriceFilterType
      // check further down.
      if (possibleTypes("BedroomCountFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // The selection loop has already moved past some keys, so the rewind returns to the start
        // of the buffered element. The fragment adapter then scans the whole object for
        // bedroomCount. This works only because the element was buffered by obj(true).
        reader.rewind()
        // The fragment adapter reads only the bedroomCount key and throws if it is absent. A
        // BedroomCountFilterType element that lacks bedroomCount therefore fails the whole
        // response instead of leaving this slot null.
        _onBedroomCountFilterType = OnBedroomCountFilterType.fromJson(reader, customScalarAdapters)
      }

      // This filter's range is read with NullableDoubleAdapter, unlike the Int ranges of the other
      // count filters, so fractional bounds such as 1.5 are kept.
      if (possibleTypes("BathroomCountFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onBathroomCountFilterType = OnBathroomCountFilterType.fromJson(reader,
            customScalarAdapters)
      }

      // Matches only the exact type "LivingAreaSquareFeetFilterType". The lot-area check that
      // follows is a separate type with its own adapter, even though both decode an Int min/max
      // pair.
      if
          (possibleTypes("LivingAreaSquareFeetFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onLivingAreaSquareFeetFilterType = OnLivingAreaSquareFeetFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("LotAreaSquareFeetFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onLotAreaSquareFeetFilterType = OnLotAreaSquareFeetFilterType.fromJson(reader,
            customScalarAdapters)
      }

      // Example: {"__typename":"ListPriceFilterType","listPrice":{"min":300000,"max":null}} passes
      // only this check. After the rewind it yields OnListPriceFilterType(ListPrice(min=300000,
      // max=null)), and every other on-slot stays null.
      if (possibleTypes("ListPriceFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onListPriceFilterType = OnListPriceFilterType.fromJson(reader, customScalarAdapters)
      }

      // The boolean filters read one required flag. "hasOpenHouse": false produces a non-null slot
      // holding false, which differs from the slot being null because the type did not match.
      if (possibleTypes("HasOpenHouseFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasOpenHouseFilterType = OnHasOpenHouseFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("IsPriceReducedFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onIsPriceReducedFilterType = OnIsPriceReducedFilterType.fromJson(reader,
            customScalarAdapters)
      }

      // This fragment nests two levels: the monthlyCost object holds loan inputs plus another
      // monthlyCost range. Both the outer key and the inner one are required.
      if (possibleTypes("MonthlyCostFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onMonthlyCostFilterType = OnMonthlyCostFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("DaysOnMarketFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onDaysOnMarketFilterType = OnDaysOnMarketFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("YearBuiltFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onYearBuiltFilterType = OnYearBuiltFilterType.fromJson(reader, customScalarAdapters)
      }

      // Clip-polygon and WKT-polygon filters each carry one required string. The string is kept
      // exactly as received, and nothing here parses it.
      if (possibleTypes("ClipPolygonFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onClipPolygonFilterType = OnClipPolygonFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("PolygonWktFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onPolygonWktFilterType = OnPolygonWktFilterType.fromJson(reader, customScalarAdapters)
      }

      // The bounding-box fragment needs all four edge values, so a viewport filter with a missing
      // edge fails the response.
      if
          (possibleTypes("ViewportBoundingBoxFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onViewportBoundingBoxFilterType = OnViewportBoundingBoxFilterType.fromJson(reader,
            customScalarAdapters)
      }

      // Keywords arrive as a required array of strings. An empty array is accepted and gives an
      // empty list, which is different from the slot being null.
      if (possibleTypes("KeywordsFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onKeywordsFilterType = OnKeywordsFilterType.fromJson(reader, customScalarAdapters)
      }

      // This check and the pending-status, home-type, basement, marketing-treatment and view-type
      // checks below all decode required arrays of enum values through each enum's own response
      // adapter.
      if
          (possibleTypes("ForSaleListingTypesFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onForSaleListingTypesFilterType = OnForSaleListingTypesFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("PendingPropertyStatusesFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onPendingPropertyStatusesFilterType = OnPendingPropertyStatusesFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("HomeTypesFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHomeTypesFilterType = OnHomeTypesFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("HasGarageFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasGarageFilterType = OnHasGarageFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ParkingSpacesFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onParkingSpacesFilterType = OnParkingSpacesFilterType.fromJson(reader, customScalarAdapters)
      }

      // Basement statuses use SearchBasementStatusType values and are read as a required array.
      if
          (possibleTypes("BasementStatusesFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onBasementStatusesFilterType = OnBasementStatusesFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("IsSingleStoryFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onIsSingleStoryFilterType = OnIsSingleStoryFilterType.fromJson(reader,
            customScalarAdapters)
      }

      // This top-level HOA filter is decoded by OnHOAFeePerMonthFilterType. The same type name met
      // inside allowNull is decoded by OnHOAFeePerMonthFilterType1 instead, so an edit to one
      // adapter does not reach the other.
      if (possibleTypes("HOAFeePerMonthFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHOAFeePerMonthFilterType = OnHOAFeePerMonthFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("AreUtilitiesIncludedFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onAreUtilitiesIncludedFilterType = OnAreUtilitiesIncludedFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("HasAirConditioningFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasAirConditioningFilterType = OnHasAirConditioningFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("HasControlledAccessFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasControlledAccessFilterType = OnHasControlledAccessFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("HasDisabledAccessFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasDisabledAccessFilterType = OnHasDisabledAccessFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("HasHardwoodFloorFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasHardwoodFloorFilterType = OnHasHardwoodFloorFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("HasHighSpeedInternetFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasHighSpeedInternetFilterType = OnHasHighSpeedInternetFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("HasInstantTourFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasInstantTourFilterType = OnHasInstantTourFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("HasOutdoorSpaceFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasOutdoorSpaceFilterType = OnHasOutdoorSpaceFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("HasPoolFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasPoolFilterType = OnHasPoolFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("IsFurnishedFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onIsFurnishedFilterType = OnIsFurnishedFilterType.fromJson(reader, customScalarAdapters)
      }

      if
          (possibleTypes("IsShortTermLeaseFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onIsShortTermLeaseFilterType = OnIsShortTermLeaseFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("IsWaterfrontFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onIsWaterfrontFilterType = OnIsWaterfrontFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("HasElevatorAccessFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasElevatorAccessFilterType = OnHasElevatorAccessFilterType.fromJson(reader,
            customScalarAdapters)
      }

      // Unlike the list-valued enum filters, petsAllowed holds a single required PetsAllowedType
      // value.
      if (possibleTypes("PetsAllowedFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onPetsAllowedFilterType = OnPetsAllowedFilterType.fromJson(reader, customScalarAdapters)
      }

      // Rental availability bounds are Date custom scalars. Their runtime type therefore comes
      // from the adapter registered in customScalarAdapters, not from this file.
      if
          (possibleTypes("RentalAvailabilityDateFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onRentalAvailabilityDateFilterType = OnRentalAvailabilityDateFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("RentalApplicationsAcceptedFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onRentalApplicationsAcceptedFilterType = OnRentalApplicationsAcceptedFilterType.fromJson(
            reader, customScalarAdapters)
      }

      if
          (possibleTypes("HasOnSiteParkingFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasOnSiteParkingFilterType = OnHasOnSiteParkingFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("HasInUnitLaundryFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasInUnitLaundryFilterType = OnHasInUnitLaundryFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("IsRoomForRentFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onIsRoomForRentFilterType = OnIsRoomForRentFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if
          (possibleTypes("IsIncomeRestrictedFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onIsIncomeRestrictedFilterType = OnIsIncomeRestrictedFilterType.fromJson(reader,
            customScalarAdapters)
      }

      // An AllowNullFilterType element wraps a second polymorphic filter under allowNull. That
      // inner object goes through AllowNull with obj(true), so it gets its own buffering and its
      // own rewinds, separate from this outer element.
      if (possibleTypes("AllowNullFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onAllowNullFilterType = OnAllowNullFilterType.fromJson(reader, customScalarAdapters)
      }

      if
          (possibleTypes("RentalMarketingTreatmentsFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onRentalMarketingTreatmentsFilterType = OnRentalMarketingTreatmentsFilterType.fromJson(
            reader, customScalarAdapters)
      }

      // anyOf holds a required array of objects. Each object is decoded by AnyOf, which reads its
      // __typename and its RegionTypes fragment.
      if (possibleTypes("AnyOfFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onAnyOfFilterType = OnAnyOfFilterType.fromJson(reader, customScalarAdapters)
      }

      if
          (possibleTypes("HasVirtualTourFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasVirtualTourFilterType = OnHasVirtualTourFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("ViewTypesFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onViewTypesFilterType = OnViewTypesFilterType.fromJson(reader, customScalarAdapters)
      }

      // A commute filter needs a destination, mode, time of day and a maximum time in minutes.
      // Only the address and polygon inside it may be missing.
      if (possibleTypes("CommuteFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onCommuteFilterType = OnCommuteFilterType.fromJson(reader, customScalarAdapters)
      }

      // The school-district and school-id filters carry one required Int each, read with the
      // non-null IntAdapter.
      if
          (possibleTypes("SchoolDistrictIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onSchoolDistrictIdFilterType = OnSchoolDistrictIdFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("SchoolIdFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onSchoolIdFilterType = OnSchoolIdFilterType.fromJson(reader, customScalarAdapters)
      }

      if
          (possibleTypes("IsSeniorCommunityFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onIsSeniorCommunityFilterType = OnIsSeniorCommunityFilterType.fromJson(reader,
            customScalarAdapters)
      }

      // A last rewind lets the RegionTypes fragment read the element from its start. This happens
      // for every __typename, including one that matched no check above. An element of an unlisted
      // type still reaches this read, with every on-slot left null.
      reader.rewind()
      propertySearchFilter_Child = RegionTypesImpl_ResponseAdapter.RegionTypes.fromJson(reader,
          customScalarAdapters)

      // Arguments are passed by position rather than by name, so they must follow the
      // constructor's parameter order exactly. The RegionTypes result comes last.
      return GetSavedSearchesForUserQuery.PropertySearchFilter(__typename,
          _onBedroomCountFilterType, _onBathroomCountFilterType, _onLivingAreaSquareFeetFilterType,
          _onLotAreaSquareFeetFilterType, _onListPriceFilterType, _onHasOpenHouseFilterType,
          _onIsPriceReducedFilterType, _onMonthlyCostFilterType, _onDaysOnMarketFilterType,
          _onYearBuiltFilterType, _onClipPolygonFilterType, _onPolygonWktFilterType,
          _onViewportBoundingBoxFilterType, _onKeywordsFilterType, _onForSaleListingTypesFilterType,
          _onPendingPropertyStatusesFilterType, _onHomeTypesFilterType, _onHasGarageFilterType,
          _onParkingSpacesFilterType, _onBasementStatusesFilterType, _onIsSingleStoryFilterType,
          _onHOAFeePerMonthFilterType, _onAreUtilitiesIncludedFilterType, _onHasAirConditioningFilterType,
          _onHasControlledAccessFilterType, _onHasDisabledAccessFilterType,
          _onHasHardwoodFloorFilterType, _onHasHighSpeedInternetFilterType,
          _onHasInstantTourFilterType, _onHasOutdoorSpaceFilterType, _onHasPoolFilterType,
          _onIsFurnishedFilterType, _onIsShortTermLeaseFilterType, _onIsWaterfrontFilterType,
          _onHasElevatorAccessFilterType, _onPetsAllowedFilterType, _onRentalAvailabilityDateFilterType,
          _onRentalApplicationsAcceptedFilterType, _onHasOnSiteParkingFilterType,
          _onHasInUnitLaundryFilterType, _onIsRoomForRentFilterType, _onIsIncomeRestrictedFilterType,
          _onAllowNullFilterType, _onRentalMarketingTreatmentsFilterType, _onAnyOfFilterType,
          _onHasVirtualTourFilterType, _onViewTypesFilterType, _onCommuteFilterType,
          _onSchoolDistrictIdFilterType, _onSchoolIdFilterType, _onIsSeniorCommunityFilterType,
          propertySearchFilter_Child)
    }

    /**
     * Writes the members of one filter element into an object that the obj(true) wrapper has
     * already opened. It writes __typename, then the fields of each non-null on-fragment, then the
     * RegionTypes fields, all as siblings in that one JSON object. Slots that are null write
     * nothing.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedSearchesForUserQuery.PropertySearchFilter,
    ) {
      // Each writer.name call must come before its value, because the writer emits the value as a
      // member of the currently open object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Because fromJson fills at most one on-slot, an element decoded with __typename
      // "HasPoolFilterType" writes only hasPool among the fragment keys handled here.
      if (value.onBedroomCountFilterType != null) {
        OnBedroomCountFilterType.toJson(writer, customScalarAdapters, value.onBedroomCountFilterType)
      }
      if (value.onBathroomCountFilterType != null) {
        OnBathroomCountFilterType.toJson(writer, customScalarAdapters,
            value.onBathroomCountFilterType)
      }
      if (value.onLivingAreaSquareFeetFilterType != null) {
        OnLivingAreaSquareFeetFilterType.toJson(writer, customScalarAdapters,
            value.onLivingAreaSquareFeetFilterType)
      }
      if (value.onLotAreaSquareFeetFilterType != null) {
        OnLotAreaSquareFeetFilterType.toJson(writer, customScalarAdapters,
            value.onLotAreaSquareFeetFilterType)
      }
      if (value.onListPriceFilterType != null) {
        OnListPriceFilterType.toJson(writer, customScalarAdapters, value.onListPriceFilterType)
      }
      if (value.onHasOpenHouseFilterType != null) {
        OnHasOpenHouseFilterType.toJson(writer, customScalarAdapters,
            value.onHasOpenHouseFilterType)
      }
      if (value.onIsPriceReducedFilterType != null) {
        OnIsPriceReducedFilterType.toJson(writer, customScalarAdapters,
            value.onIsPriceReducedFilterType)
      }
      if (value.onMonthlyCostFilterType != null) {
        OnMonthlyCostFilterType.toJson(writer, customScalarAdapters, value.onMonthlyCostFilterType)
      }
      if (value.onDaysOnMarketFilterType != null) {
        OnDaysOnMarketFilterType.toJson(writer, customScalarAdapters,
            value.onDaysOnMarketFilterType)
      }
      if (value.onYearBuiltFilterType != null) {
        OnYearBuiltFilterType.toJson(writer, customScalarAdapters, value.onYearBuiltFilterType)
      }
      if (value.onClipPolygonFilterType != null) {
        OnClipPolygonFilterType.toJson(writer, customScalarAdapters,
            value.onClipPolygonFilterType)
      }
      if (value.onPolygonWktFilterType != null) {
        OnPolygonWktFilterType.toJson(writer, customScalarAdapters, value.onPolygonWktFilterType)
      }
      if (value.onViewportBoundingBoxFilterType != null) {
        OnViewportBoundingBoxFilterType.toJson(writer, customScalarAdapters,
            value.onViewportBoundingBoxFilterType)
      }
      if (value.onKeywordsFilterType != null) {
        OnKeywordsFilterType.toJson(writer, customScalarAdapters, value.onKeywordsFilterType)
      }
      if (value.onForSaleListingTypesFilterType != null) {
        OnForSaleListingTypesFilterType.toJson(writer, customScalarAdapters,
            value.onForSaleListingTypesFilterType)
      }
      if (value.onPendingPropertyStatusesFilterType != null) {
        OnPendingPropertyStatusesFilterType.toJson(writer, customScalarAdapters,
            value.onPendingPropertyStatusesFilterType)
      }
      if (value.onHomeTypesFilterType != null) {
        OnHomeTypesFilterType.toJson(writer, customScalarAdapters, value.onHomeTypesFilterType)
      }
      if (value.onHasGarageFilterType != null) {
        OnHasGarageFilterType.toJson(writer, customScalarAdapters, value.onHasGarageFilterType)
      }
      if (value.onParkingSpacesFilterType != null) {
        OnParkingSpacesFilterType.toJson(writer, customScalarAdapters,
            value.onParkingSpacesFilterType)
      }
      if (value.onBasementStatusesFilterType != null) {
        OnBasementStatusesFilterType.toJson(writer, customScalarAdapters,
            value.onBasementStatusesFilterType)
      }
      if (value.onIsSingleStoryFilterType != null) {
        OnIsSingleStoryFilterType.toJson(writer, customScalarAdapters,
            value.onIsSingleStoryFilterType)
      }
      if (value.onHOAFeePerMonthFilterType != null) {
        OnHOAFeePerMonthFilterType.toJson(writer, customScalarAdapters,
            value.onHOAFeePerMonthFilterType)
      }
      if (value.onAreUtilitiesIncludedFilterType != null) {
        OnAreUtilitiesIncludedFilterType.toJson(writer, customScalarAdapters,
            value.onAreUtilitiesIncludedFilterType)
      }
      if (value.onHasAirConditioningFilterType != null) {
        OnHasAirConditioningFilterType.toJson(writer, customScalarAdapters,
            value.onHasAirConditioningFilterType)
      }
      if (value.onHasControlledAccessFilterType != null) {
        OnHasControlledAccessFilterType.toJson(writer, customScalarAdapters,
            value.onHasControlledAccessFilterType)
      }
      if (value.onHasDisabledAccessFilterType != null) {
        OnHasDisabledAccessFilterType.toJson(writer, customScalarAdapters,
            value.onHasDisabledAccessFilterType)
      }
      if (value.onHasHardwoodFloorFilterType != null) {
        OnHasHardwoodFloorFilterType.toJson(writer, customScalarAdapters,
            value.onHasHardwoodFloorFilterType)
      }
      if (value.onHasHighSpeedInternetFilterType != null) {
        OnHasHighSpeedInternetFilterType.toJson(writer, customScalarAdapters,
            value.onHasHighSpeedInternetFilterType)
      }
      if (value.onHasInstantTourFilterType != null) {
        OnHasInstantTourFilterType.toJson(writer, customScalarAdapters,
            value.onHasInstantTourFilterType)
      }
      if (value.onHasOutdoorSpaceFilterType != null) {
        OnHasOutdoorSpaceFilterType.toJson(writer, customScalarAdapters,
            value.onHasOutdoorSpaceFilterType)
      }
      if (value.onHasPoolFilterType != null) {
        OnHasPoolFilterType.toJson(writer, customScalarAdapters, value.onHasPoolFilterType)
      }
      if (value.onIsFurnishedFilterType != null) {
        OnIsFurnishedFilterType.toJson(writer, customScalarAdapters,
            value.onIsFurnishedFilterType)
      }
      if (value.onIsShortTermLeaseFilterType != null) {
        OnIsShortTermLeaseFilterType.toJson(writer, customScalarAdapters,
            value.onIsShortTermLeaseFilterType)
      }
      if (value.onIsWaterfrontFilterType != null) {
        OnIsWaterfrontFilterType.toJson(writer, customScalarAdapters,
            value.onIsWaterfrontFilterType)
      }
      if (value.onHasElevatorAccessFilterType != null) {
        OnHasElevatorAccessFilterType.toJson(writer, customScalarAdapters,
            value.onHasElevatorAccessFilterType)
      }
      if (value.onPetsAllowedFilterType != null) {
        OnPetsAllowedFilterType.toJson(writer, customScalarAdapters,
            value.onPetsAllowedFilterType)
      }
      if (value.onRentalAvailabilityDateFilterType != null) {
        OnRentalAvailabilityDateFilterType.toJson(writer, customScalarAdapters,
            value.onRentalAvailabilityDateFilterType)
      }
      if (value.onRentalApplicationsAcceptedFilterType != null) {
        OnRentalApplicationsAcceptedFilterType.toJson(writer, customScalarAdapters,
            value.onRentalApplicationsAcceptedFilterType)
      }
      if (value.onHasOnSiteParkingFilterType != null) {
        OnHasOnSiteParkingFilterType.toJson(writer, customScalarAdapters,
            value.onHasOnSiteParkingFilterType)
      }
      if (value.onHasInUnitLaundryFilterType != null) {
        OnHasInUnitLaundryFilterType.toJson(writer, customScalarAdapters,
            value.onHasInUnitLaundryFilterType)
      }
      if (value.onIsRoomForRentFilterType != null) {
        OnIsRoomForRentFilterType.toJson(writer, customScalarAdapters,
            value.onIsRoomForRentFilterType)
      }
      if (value.onIsIncomeRestrictedFilterType != null) {
        OnIsIncomeRestrictedFilterType.toJson(writer, customScalarAdapters,
            value.onIsIncomeRestrictedFilterType)
      }
      // The nested allowNull value is written through AllowNull.obj(true), which opens its own
      // JSON object under the allowNull key, unlike the flat fragments written here.
      if (value.onAllowNullFilterType != null) {
        OnAllowNullFilterType.toJson(writer, customScalarAdapters, value.onAllowNullFilterType)
      }
      if (value.onRentalMarketingTreatmentsFilterType != null) {
        OnRentalMarketingTreatmentsFilterType.toJson(writer, customScalarAdapters,
            value.onRentalMarketingTreatmentsFilterType)
      }
      // anyOf is written as an array whose objects each carry __typename and the RegionTypes
      // fields, mirroring how AnyOf reads them.
      if (value.onAnyOfFilterType != null) {
        OnAnyOfFilterType.toJson(writer, customScalarAdapters, value.onAnyOfFilterType)
      }
      if (value.onHasVirtualTourFilterType != null) {
        OnHasVirtualTourFilterType.toJson(writer, customScalarAdapters,
            value.onHasVirtualTourFilterType)
      }
      if (value.onViewTypesFilterType != null) {
        OnViewTypesFilterType.toJson(writer, customScalarAdapters, value.onViewTypesFilterType)
      }
      if (value.onCommuteFilterType != null) {
        OnCommuteFilterType.toJson(writer, customScalarAdapters, value.onCommuteFilterType)
      }
      if (value.onSchoolDistrictIdFilterType != null) {
        OnSchoolDistrictIdFilterType.toJson(writer, customScalarAdapters,
            value.onSchoolDistrictIdFilterType)
      }
      if (value.onSchoolIdFilterType != null) {
        OnSchoolIdFilterType.toJson(writer, customScalarAdapters, value.onSchoolIdFilterType)
      }
      if (value.onIsSeniorCommunityFilterType != null) {
        OnIsSeniorCommunityFilterType.toJson(writer, customScalarAdapters,
            value.onIsSeniorCommunityFilterType)
      }
      // The RegionTypes fragment is written every time, matching fromJson, which reads it for
      // every element.
      RegionTypesImpl_ResponseAdapter.RegionTypes.toJson(writer, customScalarAdapters,
          value.regionTypes)
    }
  }

  /**
   * Entry adapter for the query's data object. Its only key, getSavedSearchesForUser, may be
   * missing or null, and either way the field is null rather than the read failing.
   */
  public object Data : Adapter<GetSavedSearchesForUserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getSavedSearchesForUser")

    /**
     * If the key never appears, the loop ends without an assignment and Data is built with a null
     * getSavedSearchesForUser.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.Data {
      var _getSavedSearchesForUser: GetSavedSearchesForUserQuery.GetSavedSearchesForUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that GetSavedSearchesForUser can rewind it. The
          // outer nullable() turns a JSON null into a Kotlin null without calling the object
          // adapter.
          0 -> _getSavedSearchesForUser = GetSavedSearchesForUser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.Data(
        getSavedSearchesForUser = _getSavedSearchesForUser,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.Data) {
      // The key is always written. A null value comes out as JSON null through the same nullable
      // chain used for reading.
      writer.name("getSavedSearchesForUser")
      GetSavedSearchesForUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.getSavedSearchesForUser)
    }
  }

  /**
   * Decodes the result union of the query. A SavedSearchesWithFilters result fills
   * onSavedSearchesWithFilters. A SavedSearchError result fills savedSearchError through the
   * shared SavedSearchError fragment adapter. Any other __typename keeps only __typename.
   */
  public object GetSavedSearchesForUser : Adapter<GetSavedSearchesForUserQuery.GetSavedSearchesForUser> {
    /**
     * Only __typename is selected in the first pass. The branch adapters reread the buffered
     * object after a rewind to find their own keys.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.GetSavedSearchesForUser {
      var __typename: String? = null
      var _onSavedSearchesWithFilters: GetSavedSearchesForUserQuery.OnSavedSearchesWithFilters? = null
      var _savedSearchError: SavedSearchError? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The branch is chosen only from __typename, so a result without it cannot be decoded and
      // fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: __typename "SavedSearchesWithFilters" passes this check and fails the next one,
      // so savedSearchError stays null.
      if (possibleTypes("SavedSearchesWithFilters").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // Rewinds the buffered object so the branch adapter scans for savedSearchesWithFilters
        // from the first key.
        reader.rewind()
        _onSavedSearchesWithFilters = OnSavedSearchesWithFilters.fromJson(reader, customScalarAdapters)
      }

      // This is a separate if, not an else. The two type names differ, so for any one __typename
      // at most one branch is filled.
      if (possibleTypes("SavedSearchError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        // The error branch is read by the SavedSearchError fragment's own adapter. Its fields and
        // rules are defined there, not in this file.
        _savedSearchError = SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.fromJson(reader, customScalarAdapters)
      }

      // Built by name, so the argument order here does not depend on the constructor's parameter
      // order.
      return GetSavedSearchesForUserQuery.GetSavedSearchesForUser(
        __typename = __typename,
        onSavedSearchesWithFilters = _onSavedSearchesWithFilters,
        savedSearchError = _savedSearchError,
      )
    }

    /**
     * Writes __typename followed by whichever branch is set. Since fromJson fills at most one, the
     * output normally carries one branch's keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.GetSavedSearchesForUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSavedSearchesWithFilters != null) {
        OnSavedSearchesWithFilters.toJson(writer, customScalarAdapters, value.onSavedSearchesWithFilters)
      }

      if (value.savedSearchError != null) {
        SavedSearchErrorImpl_ResponseAdapter.SavedSearchError.toJson(writer, customScalarAdapters, value.savedSearchError)
      }
    }
  }

  /**
   * Reads the list of saved searches. A missing key and a JSON null both give a null list, while
   * [] gives an empty list.
   */
  public object OnSavedSearchesWithFilters : Adapter<GetSavedSearchesForUserQuery.OnSavedSearchesWithFilters> {
    public val RESPONSE_NAMES: List<String> = listOf("savedSearchesWithFilters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnSavedSearchesWithFilters {
      var _savedSearchesWithFilters: List<GetSavedSearchesForUserQuery.SavedSearchesWithFilter>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through SavedSearchesWithFilter.obj() inside list(). The elements
          // have no nullable(), so a null inside the array would be passed to the object adapter
          // rather than let through as null.
          0 -> _savedSearchesWithFilters = SavedSearchesWithFilter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnSavedSearchesWithFilters(
        savedSearchesWithFilters = _savedSearchesWithFilters,
      )
    }

    /**
     * Writes the list with the same adapter chain used for reading, so a null list is written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnSavedSearchesWithFilters) {
      writer.name("savedSearchesWithFilters")
      SavedSearchesWithFilter.obj().list().nullable().toJson(writer, customScalarAdapters, value.savedSearchesWithFilters)
    }
  }

  /**
   * Reads one saved search. Of its nine keys only sortOptions is required. Every other key gives
   * null when it is absent or null.
   */
  public object SavedSearchesWithFilter : Adapter<GetSavedSearchesForUserQuery.SavedSearchesWithFilter> {
    /**
     * The position of each name is the number matched in the when below: for example, index 4 is
     * propertySearchFilters and index 8 is sortOptions. Reordering this list without renumbering
     * the branches would send values to the wrong decoder.
     */
    public val RESPONSE_NAMES: List<String> = listOf("encodedSubscriptionEnrollmentId", "savedSearchDetails", "savedSearchTag", "unreadPropertyCount", "propertySearchFilters", "schoolSearchFilters", "contexts", "rulesFilters", "sortOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.SavedSearchesWithFilter {
      var _encodedSubscriptionEnrollmentId: String? = null
      var _savedSearchDetails: GetSavedSearchesForUserQuery.SavedSearchDetails? = null
      var _savedSearchTag: String? = null
      var _unreadPropertyCount: Int? = null
      var _propertySearchFilters: List<GetSavedSearchesForUserQuery.PropertySearchFilter>? = null
      var _schoolSearchFilters: GetSavedSearchesForUserQuery.SchoolSearchFilters? = null
      var _contexts: List<SearchContext>? = null
      var _rulesFilters: GetSavedSearchesForUserQuery.RulesFilters? = null
      var _sortOptions: GetSavedSearchesForUserQuery.SortOptions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enrollment id is kept as an opaque nullable string, and nothing in this adapter
          // interprets it.
          0 -> _encodedSubscriptionEnrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The details object may be null. When present, it is read by SavedSearchDetails, whose
          // five keys are all optional.
          1 -> _savedSearchDetails = SavedSearchDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _savedSearchTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null unread count gives null, not 0.
          3 -> _unreadPropertyCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Filter elements are polymorphic and rewound inside PropertySearchFilter, so each
          // element is buffered with obj(true). The list as a whole may be null.
          4 -> _propertySearchFilters = PropertySearchFilter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // School filters are one optional object, not a list. Its five keys are all optional
          // too.
          5 -> _schoolSearchFilters = SchoolSearchFilters.obj().nullable().fromJson(reader, customScalarAdapters)
          // contexts is a nullable list of SearchContext enum values. Each value is decoded by
          // that enum's own response adapter.
          6 -> _contexts = SearchContext_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // rulesFilters may be null. When present, its single comminglingCategory key is
          // required.
          7 -> _rulesFilters = RulesFilters.obj().nullable().fromJson(reader, customScalarAdapters)
          // sortOptions has no nullable(). A JSON null here would reach the object adapter, and a
          // missing key trips the not-found check at construction.
          8 -> _sortOptions = SortOptions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Construction is where the required key is enforced. Example: a saved search carrying every
      // other key but no sortOptions fails with "sortOptions was not found".
      return GetSavedSearchesForUserQuery.SavedSearchesWithFilter(
        encodedSubscriptionEnrollmentId = _encodedSubscriptionEnrollmentId,
        savedSearchDetails = _savedSearchDetails,
        savedSearchTag = _savedSearchTag,
        unreadPropertyCount = _unreadPropertyCount,
        propertySearchFilters = _propertySearchFilters,
        schoolSearchFilters = _schoolSearchFilters,
        contexts = _contexts,
        rulesFilters = _rulesFilters,
        sortOptions = _sortOptions ?: throw IllegalStateException("sortOptions was not found"),
      )
    }

    /**
     * Writes all nine keys every time, using JSON null for absent optional values, in the same
     * order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.SavedSearchesWithFilter) {
      writer.name("encodedSubscriptionEnrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encodedSubscriptionEnrollmentId)

      writer.name("savedSearchDetails")
      SavedSearchDetails.obj().nullable().toJson(writer, customScalarAdapters, value.savedSearchDetails)

      writer.name("savedSearchTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchTag)

      writer.name("unreadPropertyCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadPropertyCount)

      writer.name("propertySearchFilters")
      // Writing uses obj(true) just as reading does, so the same adapter chain serves both
      // directions.
      PropertySearchFilter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.propertySearchFilters)

      writer.name("schoolSearchFilters")
      SchoolSearchFilters.obj().nullable().toJson(writer, customScalarAdapters, value.schoolSearchFilters)

      writer.name("contexts")
      SearchContext_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.contexts)

      writer.name("rulesFilters")
      RulesFilters.obj().nullable().toJson(writer, customScalarAdapters, value.rulesFilters)

      writer.name("sortOptions")
      SortOptions.obj().toJson(writer, customScalarAdapters, value.sortOptions)
    }
  }

  /**
   * Reads the descriptive fields of a saved search. All five keys are optional, so {} yields an
   * object with every field null.
   */
  public object SavedSearchDetails : Adapter<GetSavedSearchesForUserQuery.SavedSearchDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("savedSearchName", "searchUrl", "savedSearchType", "emailFrequency", "createDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.SavedSearchDetails {
      var _savedSearchName: String? = null
      var _searchUrl: String? = null
      var _savedSearchType: ZessSavedSearchType? = null
      var _emailFrequency: ZessSavedSearchEmailFrequency? = null
      var _createDate: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savedSearchName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _searchUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // savedSearchType and emailFrequency go through their enum adapters wrapped in
          // nullable(), so a JSON null never reaches the enum adapter.
          2 -> _savedSearchType = ZessSavedSearchType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _emailFrequency = ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // createDate is decoded by whatever adapter customScalarAdapters holds for the Date
          // scalar. The value's runtime type depends on that registration, so it is held as Any.
          4 -> _createDate = customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.SavedSearchDetails(
        savedSearchName = _savedSearchName,
        searchUrl = _searchUrl,
        savedSearchType = _savedSearchType,
        emailFrequency = _emailFrequency,
        createDate = _createDate,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.SavedSearchDetails) {
      writer.name("savedSearchName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savedSearchName)

      writer.name("searchUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchUrl)

      writer.name("savedSearchType")
      ZessSavedSearchType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.savedSearchType)

      writer.name("emailFrequency")
      ZessSavedSearchEmailFrequency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.emailFrequency)

      writer.name("createDate")
      // Writing looks up the same Date adapter as reading, so the written form of createDate is
      // whatever that registered adapter produces.
      customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().toJson(writer, customScalarAdapters, value.createDate)
    }
  }

  /**
   * Fields of a BedroomCountFilterType element. PropertySearchFilter calls this only after the
   * type check and a rewind, and it reads just bedroomCount from the shared element, which must be
   * present.
   */
  public object OnBedroomCountFilterType : Adapter<GetSavedSearchesForUserQuery.OnBedroomCountFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("bedroomCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnBedroomCountFilterType {
      var _bedroomCount: GetSavedSearchesForUserQuery.BedroomCount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bedroomCount is read as an object without nullable(). A missing key leaves the local
          // null and triggers the not-found error at construction.
          0 -> _bedroomCount = BedroomCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnBedroomCountFilterType(
        bedroomCount = _bedroomCount ?: throw IllegalStateException("bedroomCount was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnBedroomCountFilterType) {
      writer.name("bedroomCount")
      BedroomCount.obj().toJson(writer, customScalarAdapters, value.bedroomCount)
    }
  }

  /**
   * Int range whose two ends are each optional. Example: {"min":2} gives BedroomCount(min=2,
   * max=null), and {} gives both null.
   */
  public object BedroomCount : Adapter<GetSavedSearchesForUserQuery.BedroomCount> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.BedroomCount {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.BedroomCount(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.BedroomCount) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  public object OnBathroomCountFilterType : Adapter<GetSavedSearchesForUserQuery.OnBathroomCountFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("bathroomCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnBathroomCountFilterType {
      var _bathroomCount: GetSavedSearchesForUserQuery.BathroomCount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bathroomCount = BathroomCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnBathroomCountFilterType(
        bathroomCount = _bathroomCount ?: throw IllegalStateException("bathroomCount was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnBathroomCountFilterType) {
      writer.name("bathroomCount")
      BathroomCount.obj().toJson(writer, customScalarAdapters, value.bathroomCount)
    }
  }

  /**
   * Same min/max shape as BedroomCount but with Double ends. {"min":1.5,"max":3} gives min=1.5 and
   * max=3.0.
   */
  public object BathroomCount : Adapter<GetSavedSearchesForUserQuery.BathroomCount> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.BathroomCount {
      var _min: Double? = null
      var _max: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.BathroomCount(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.BathroomCount) {
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Requires the livingAreaSquareFeet key, although both bounds inside it may be null.
   */
  public object OnLivingAreaSquareFeetFilterType : Adapter<GetSavedSearchesForUserQuery.OnLivingAreaSquareFeetFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("livingAreaSquareFeet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnLivingAreaSquareFeetFilterType {
      var _livingAreaSquareFeet: GetSavedSearchesForUserQuery.LivingAreaSquareFeet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _livingAreaSquareFeet = LivingAreaSquareFeet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnLivingAreaSquareFeetFilterType(
        livingAreaSquareFeet = _livingAreaSquareFeet ?: throw IllegalStateException("livingAreaSquareFeet was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnLivingAreaSquareFeetFilterType) {
      writer.name("livingAreaSquareFeet")
      LivingAreaSquareFeet.obj().toJson(writer, customScalarAdapters, value.livingAreaSquareFeet)
    }
  }

  /**
   * Int bounds. {"min":null,"max":2000} gives min=null and max=2000.
   */
  public object LivingAreaSquareFeet : Adapter<GetSavedSearchesForUserQuery.LivingAreaSquareFeet> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.LivingAreaSquareFeet {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.LivingAreaSquareFeet(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.LivingAreaSquareFeet) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Requires lotAreaSquareFeet. Its value is an object read by LotAreaSquareFeet, not a bare
   * number.
   */
  public object OnLotAreaSquareFeetFilterType : Adapter<GetSavedSearchesForUserQuery.OnLotAreaSquareFeetFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("lotAreaSquareFeet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnLotAreaSquareFeetFilterType {
      var _lotAreaSquareFeet: GetSavedSearchesForUserQuery.LotAreaSquareFeet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lotAreaSquareFeet = LotAreaSquareFeet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnLotAreaSquareFeetFilterType(
        lotAreaSquareFeet = _lotAreaSquareFeet ?: throw IllegalStateException("lotAreaSquareFeet was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnLotAreaSquareFeetFilterType) {
      writer.name("lotAreaSquareFeet")
      LotAreaSquareFeet.obj().toJson(writer, customScalarAdapters, value.lotAreaSquareFeet)
    }
  }

  /**
   * Int bounds for lot area, read and written in min, max order. A bound that does not fit an Int
   * cannot be kept in these fields.
   */
  public object LotAreaSquareFeet : Adapter<GetSavedSearchesForUserQuery.LotAreaSquareFeet> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.LotAreaSquareFeet {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.LotAreaSquareFeet(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.LotAreaSquareFeet) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Fields of a ListPriceFilterType element. listPrice must be present, while its min and max may
   * be null.
   */
  public object OnListPriceFilterType : Adapter<GetSavedSearchesForUserQuery.OnListPriceFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("listPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnListPriceFilterType {
      var _listPrice: GetSavedSearchesForUserQuery.ListPrice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _listPrice = ListPrice.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnListPriceFilterType(
        listPrice = _listPrice ?: throw IllegalStateException("listPrice was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnListPriceFilterType) {
      writer.name("listPrice")
      ListPrice.obj().toJson(writer, customScalarAdapters, value.listPrice)
    }
  }

  /**
   * Price bounds are Ints. {"min":300000,"max":500000} gives ListPrice(min=300000, max=500000).
   */
  public object ListPrice : Adapter<GetSavedSearchesForUserQuery.ListPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.ListPrice {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.ListPrice(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.ListPrice) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * BooleanAdapter is the non-null variant, so the value must be a real JSON boolean. The elvis
   * check catches the key being absent.
   */
  public object OnHasOpenHouseFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasOpenHouseFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasOpenHouse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasOpenHouseFilterType {
      var _hasOpenHouse: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasOpenHouse = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasOpenHouseFilterType(
        hasOpenHouse = _hasOpenHouse ?: throw IllegalStateException("hasOpenHouse was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasOpenHouseFilterType) {
      writer.name("hasOpenHouse")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOpenHouse)
    }
  }

  /**
   * Reads isPriceReduced as a required boolean. {"isPriceReduced":true} gives
   * OnIsPriceReducedFilterType(true).
   */
  public object OnIsPriceReducedFilterType : Adapter<GetSavedSearchesForUserQuery.OnIsPriceReducedFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("isPriceReduced")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnIsPriceReducedFilterType {
      var _isPriceReduced: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPriceReduced = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnIsPriceReducedFilterType(
        isPriceReduced = _isPriceReduced ?: throw IllegalStateException("isPriceReduced was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnIsPriceReducedFilterType) {
      writer.name("isPriceReduced")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPriceReduced)
    }
  }

  /**
   * Requires a monthlyCost object, which MonthlyCost decodes along with its own nested, required
   * monthlyCost range.
   */
  public object OnMonthlyCostFilterType : Adapter<GetSavedSearchesForUserQuery.OnMonthlyCostFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("monthlyCost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnMonthlyCostFilterType {
      var _monthlyCost: GetSavedSearchesForUserQuery.MonthlyCost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _monthlyCost = MonthlyCost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnMonthlyCostFilterType(
        monthlyCost = _monthlyCost ?: throw IllegalStateException("monthlyCost was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnMonthlyCostFilterType) {
      writer.name("monthlyCost")
      MonthlyCost.obj().toJson(writer, customScalarAdapters, value.monthlyCost)
    }
  }

  /**
   * Four optional loan inputs plus a required nested range. Example:
   * {"downPaymentAmount":20000,"loanTerm":30,"interestRate":6.5,"monthlyCost":{"max":2500}} gives
   * interestRate=6.5, MonthlyCost1(min=null, max=2500) and a null creditScoreBucket.
   */
  public object MonthlyCost : Adapter<GetSavedSearchesForUserQuery.MonthlyCost> {
    public val RESPONSE_NAMES: List<String> = listOf("downPaymentAmount", "loanTerm", "interestRate", "monthlyCost", "creditScoreBucket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.MonthlyCost {
      var _downPaymentAmount: Int? = null
      var _loanTerm: Int? = null
      // interestRate is the only Double among the loan inputs. The down payment and loan term are
      // Ints.
      var _interestRate: Double? = null
      var _monthlyCost: GetSavedSearchesForUserQuery.MonthlyCost1? = null
      var _creditScoreBucket: CreditScoreRangeBucket? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _downPaymentAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _loanTerm = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _interestRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The nested monthlyCost key has no nullable() and is checked at construction, unlike
          // its four sibling keys.
          3 -> _monthlyCost = MonthlyCost1.obj().fromJson(reader, customScalarAdapters)
          // The credit-score bucket is an optional enum value, wrapped in nullable() so that JSON
          // null maps to null.
          4 -> _creditScoreBucket = CreditScoreRangeBucket_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.MonthlyCost(
        downPaymentAmount = _downPaymentAmount,
        loanTerm = _loanTerm,
        interestRate = _interestRate,
        monthlyCost = _monthlyCost ?: throw IllegalStateException("monthlyCost was not found"),
        creditScoreBucket = _creditScoreBucket,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.MonthlyCost) {
      writer.name("downPaymentAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.downPaymentAmount)

      writer.name("loanTerm")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.loanTerm)

      writer.name("interestRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)

      writer.name("monthlyCost")
      MonthlyCost1.obj().toJson(writer, customScalarAdapters, value.monthlyCost)

      writer.name("creditScoreBucket")
      CreditScoreRangeBucket_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.creditScoreBucket)
    }
  }

  /**
   * Int range for the inner monthlyCost. Example: {"min":1000} gives MonthlyCost1(min=1000,
   * max=null).
   */
  public object MonthlyCost1 : Adapter<GetSavedSearchesForUserQuery.MonthlyCost1> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.MonthlyCost1 {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.MonthlyCost1(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.MonthlyCost1) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Requires daysOnMarket, which is read as a min/max object by DaysOnMarket.
   */
  public object OnDaysOnMarketFilterType : Adapter<GetSavedSearchesForUserQuery.OnDaysOnMarketFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("daysOnMarket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnDaysOnMarketFilterType {
      var _daysOnMarket: GetSavedSearchesForUserQuery.DaysOnMarket? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _daysOnMarket = DaysOnMarket.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnDaysOnMarketFilterType(
        daysOnMarket = _daysOnMarket ?: throw IllegalStateException("daysOnMarket was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnDaysOnMarketFilterType) {
      writer.name("daysOnMarket")
      DaysOnMarket.obj().toJson(writer, customScalarAdapters, value.daysOnMarket)
    }
  }

  /**
   * Int bounds for days on market. {"max":7} gives min=null and max=7.
   */
  public object DaysOnMarket : Adapter<GetSavedSearchesForUserQuery.DaysOnMarket> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.DaysOnMarket {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.DaysOnMarket(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.DaysOnMarket) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Requires yearBuilt, which is read as a min/max object by YearBuilt.
   */
  public object OnYearBuiltFilterType : Adapter<GetSavedSearchesForUserQuery.OnYearBuiltFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("yearBuilt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnYearBuiltFilterType {
      var _yearBuilt: GetSavedSearchesForUserQuery.YearBuilt? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _yearBuilt = YearBuilt.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnYearBuiltFilterType(
        yearBuilt = _yearBuilt ?: throw IllegalStateException("yearBuilt was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnYearBuiltFilterType) {
      writer.name("yearBuilt")
      YearBuilt.obj().toJson(writer, customScalarAdapters, value.yearBuilt)
    }
  }

  /**
   * Int bounds for year built. {"min":1990,"max":2010} gives min=1990 and max=2010.
   */
  public object YearBuilt : Adapter<GetSavedSearchesForUserQuery.YearBuilt> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.YearBuilt {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.YearBuilt(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.YearBuilt) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * clipPolygon is a required non-null string, passed through exactly as received.
   */
  public object OnClipPolygonFilterType : Adapter<GetSavedSearchesForUserQuery.OnClipPolygonFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("clipPolygon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnClipPolygonFilterType {
      var _clipPolygon: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clipPolygon = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnClipPolygonFilterType(
        clipPolygon = _clipPolygon ?: throw IllegalStateException("clipPolygon was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnClipPolygonFilterType) {
      writer.name("clipPolygon")
      StringAdapter.toJson(writer, customScalarAdapters, value.clipPolygon)
    }
  }

  /**
   * polygonWkt is a required non-null string read with StringAdapter. Its contents are not checked
   * here.
   */
  public object OnPolygonWktFilterType : Adapter<GetSavedSearchesForUserQuery.OnPolygonWktFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("polygonWkt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnPolygonWktFilterType {
      var _polygonWkt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _polygonWkt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnPolygonWktFilterType(
        polygonWkt = _polygonWkt ?: throw IllegalStateException("polygonWkt was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnPolygonWktFilterType) {
      writer.name("polygonWkt")
      StringAdapter.toJson(writer, customScalarAdapters, value.polygonWkt)
    }
  }

  /**
   * Requires boundingBox. BoundingBox then requires all four of its edges.
   */
  public object OnViewportBoundingBoxFilterType : Adapter<GetSavedSearchesForUserQuery.OnViewportBoundingBoxFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("boundingBox")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnViewportBoundingBoxFilterType {
      var _boundingBox: GetSavedSearchesForUserQuery.BoundingBox? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boundingBox = BoundingBox.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnViewportBoundingBoxFilterType(
        boundingBox = _boundingBox ?: throw IllegalStateException("boundingBox was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnViewportBoundingBoxFilterType) {
      writer.name("boundingBox")
      BoundingBox.obj().toJson(writer, customScalarAdapters, value.boundingBox)
    }
  }

  /**
   * All four edges are required Doubles, read and written in the order south, west, north, east.
   */
  public object BoundingBox : Adapter<GetSavedSearchesForUserQuery.BoundingBox> {
    public val RESPONSE_NAMES: List<String> = listOf("south", "west", "north", "east")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.BoundingBox {
      var _south: Double? = null
      var _west: Double? = null
      var _north: Double? = null
      var _east: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _south = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _west = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _north = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _east = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in argument order, so an object missing both west and east reports "west
      // was not found".
      return GetSavedSearchesForUserQuery.BoundingBox(
        south = _south ?: throw IllegalStateException("south was not found"),
        west = _west ?: throw IllegalStateException("west was not found"),
        north = _north ?: throw IllegalStateException("north was not found"),
        east = _east ?: throw IllegalStateException("east was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.BoundingBox) {
      writer.name("south")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.south)

      writer.name("west")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.west)

      writer.name("north")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.north)

      writer.name("east")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.east)
    }
  }

  /**
   * keywords is a required list of non-null strings. [] is accepted and gives an empty list.
   */
  public object OnKeywordsFilterType : Adapter<GetSavedSearchesForUserQuery.OnKeywordsFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("keywords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnKeywordsFilterType {
      var _keywords: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are wrapped in nullable(), so a JSON null for the
          // list or inside it is handed to a non-null adapter instead of being let through.
          0 -> _keywords = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnKeywordsFilterType(
        keywords = _keywords ?: throw IllegalStateException("keywords was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnKeywordsFilterType) {
      writer.name("keywords")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.keywords)
    }
  }

  /**
   * A required list of ForSaleListingType values, decoded one by one by the enum's response
   * adapter.
   */
  public object OnForSaleListingTypesFilterType : Adapter<GetSavedSearchesForUserQuery.OnForSaleListingTypesFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("forSaleListingTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnForSaleListingTypesFilterType {
      var _forSaleListingTypes: List<ForSaleListingType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _forSaleListingTypes = ForSaleListingType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnForSaleListingTypesFilterType(
        forSaleListingTypes = _forSaleListingTypes ?: throw IllegalStateException("forSaleListingTypes was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnForSaleListingTypesFilterType) {
      writer.name("forSaleListingTypes")
      ForSaleListingType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.forSaleListingTypes)
    }
  }

  /**
   * A required list of PendingPropertyStatusType values. The list has no nullable() wrapper.
   */
  public object OnPendingPropertyStatusesFilterType : Adapter<GetSavedSearchesForUserQuery.OnPendingPropertyStatusesFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("pendingPropertyStatuses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnPendingPropertyStatusesFilterType {
      var _pendingPropertyStatuses: List<PendingPropertyStatusType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pendingPropertyStatuses = PendingPropertyStatusType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnPendingPropertyStatusesFilterType(
        pendingPropertyStatuses = _pendingPropertyStatuses ?: throw IllegalStateException("pendingPropertyStatuses was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnPendingPropertyStatusesFilterType) {
      writer.name("pendingPropertyStatuses")
      PendingPropertyStatusType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.pendingPropertyStatuses)
    }
  }

  /**
   * A required list of PropertySearchHomeType values. An empty array yields an empty list, not
   * null.
   */
  public object OnHomeTypesFilterType : Adapter<GetSavedSearchesForUserQuery.OnHomeTypesFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("homeTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHomeTypesFilterType {
      var _homeTypes: List<PropertySearchHomeType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _homeTypes = PropertySearchHomeType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHomeTypesFilterType(
        homeTypes = _homeTypes ?: throw IllegalStateException("homeTypes was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHomeTypesFilterType) {
      writer.name("homeTypes")
      PropertySearchHomeType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.homeTypes)
    }
  }

  /**
   * A required hasGarage flag. The element must carry the key with a boolean value.
   */
  public object OnHasGarageFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasGarageFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasGarage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasGarageFilterType {
      var _hasGarage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasGarage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasGarageFilterType(
        hasGarage = _hasGarage ?: throw IllegalStateException("hasGarage was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasGarageFilterType) {
      writer.name("hasGarage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasGarage)
    }
  }

  /**
   * Requires a parkingSpaces object, which is read as a min/max pair.
   */
  public object OnParkingSpacesFilterType : Adapter<GetSavedSearchesForUserQuery.OnParkingSpacesFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("parkingSpaces")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnParkingSpacesFilterType {
      var _parkingSpaces: GetSavedSearchesForUserQuery.ParkingSpaces? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _parkingSpaces = ParkingSpaces.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnParkingSpacesFilterType(
        parkingSpaces = _parkingSpaces ?: throw IllegalStateException("parkingSpaces was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnParkingSpacesFilterType) {
      writer.name("parkingSpaces")
      ParkingSpaces.obj().toJson(writer, customScalarAdapters, value.parkingSpaces)
    }
  }

  /**
   * Int bounds for parking spaces. {"min":1} gives min=1 and max=null.
   */
  public object ParkingSpaces : Adapter<GetSavedSearchesForUserQuery.ParkingSpaces> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.ParkingSpaces {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.ParkingSpaces(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.ParkingSpaces) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * A required list of SearchBasementStatusType values, read and written through the same list
   * adapter.
   */
  public object OnBasementStatusesFilterType : Adapter<GetSavedSearchesForUserQuery.OnBasementStatusesFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("basementStatuses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnBasementStatusesFilterType {
      var _basementStatuses: List<SearchBasementStatusType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _basementStatuses = SearchBasementStatusType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnBasementStatusesFilterType(
        basementStatuses = _basementStatuses ?: throw IllegalStateException("basementStatuses was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnBasementStatusesFilterType) {
      writer.name("basementStatuses")
      SearchBasementStatusType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.basementStatuses)
    }
  }

  /**
   * A required isSingleStory flag. Writing emits it under the same key that reading consumes.
   */
  public object OnIsSingleStoryFilterType : Adapter<GetSavedSearchesForUserQuery.OnIsSingleStoryFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("isSingleStory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnIsSingleStoryFilterType {
      var _isSingleStory: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isSingleStory = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnIsSingleStoryFilterType(
        isSingleStory = _isSingleStory ?: throw IllegalStateException("isSingleStory was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnIsSingleStoryFilterType) {
      writer.name("isSingleStory")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSingleStory)
    }
  }

  /**
   * Requires hoaFeePerMonth, read as a min/max object by HoaFeePerMonth.
   */
  public object OnHOAFeePerMonthFilterType : Adapter<GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hoaFeePerMonth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType {
      var _hoaFeePerMonth: GetSavedSearchesForUserQuery.HoaFeePerMonth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hoaFeePerMonth = HoaFeePerMonth.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType(
        hoaFeePerMonth = _hoaFeePerMonth ?: throw IllegalStateException("hoaFeePerMonth was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType) {
      writer.name("hoaFeePerMonth")
      HoaFeePerMonth.obj().toJson(writer, customScalarAdapters, value.hoaFeePerMonth)
    }
  }

  /**
   * Int bounds for the fee. {"max":300} gives min=null and max=300.
   */
  public object HoaFeePerMonth : Adapter<GetSavedSearchesForUserQuery.HoaFeePerMonth> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.HoaFeePerMonth {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.HoaFeePerMonth(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.HoaFeePerMonth) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Reads areUtilitiesIncluded as a required boolean. An element lacking the key fails with its
   * own not-found message.
   */
  public object OnAreUtilitiesIncludedFilterType : Adapter<GetSavedSearchesForUserQuery.OnAreUtilitiesIncludedFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("areUtilitiesIncluded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnAreUtilitiesIncludedFilterType {
      var _areUtilitiesIncluded: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _areUtilitiesIncluded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnAreUtilitiesIncludedFilterType(
        areUtilitiesIncluded = _areUtilitiesIncluded ?: throw IllegalStateException("areUtilitiesIncluded was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnAreUtilitiesIncludedFilterType) {
      writer.name("areUtilitiesIncluded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.areUtilitiesIncluded)
    }
  }

  /**
   * Reads hasAirConditioning as a required boolean. {"hasAirConditioning":false} gives a slot
   * holding false.
   */
  public object OnHasAirConditioningFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasAirConditioningFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasAirConditioning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasAirConditioningFilterType {
      var _hasAirConditioning: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasAirConditioning = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasAirConditioningFilterType(
        hasAirConditioning = _hasAirConditioning ?: throw IllegalStateException("hasAirConditioning was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasAirConditioningFilterType) {
      writer.name("hasAirConditioning")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAirConditioning)
    }
  }

  /**
   * Reads hasControlledAccess as a required boolean, the only key this fragment selects.
   */
  public object OnHasControlledAccessFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasControlledAccessFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasControlledAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasControlledAccessFilterType {
      var _hasControlledAccess: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasControlledAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasControlledAccessFilterType(
        hasControlledAccess = _hasControlledAccess ?: throw IllegalStateException("hasControlledAccess was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasControlledAccessFilterType) {
      writer.name("hasControlledAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasControlledAccess)
    }
  }

  /**
   * Reads hasDisabledAccess as a required boolean. It is written back with the non-null
   * BooleanAdapter.
   */
  public object OnHasDisabledAccessFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasDisabledAccessFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasDisabledAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasDisabledAccessFilterType {
      var _hasDisabledAccess: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasDisabledAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasDisabledAccessFilterType(
        hasDisabledAccess = _hasDisabledAccess ?: throw IllegalStateException("hasDisabledAccess was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasDisabledAccessFilterType) {
      writer.name("hasDisabledAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDisabledAccess)
    }
  }

  /**
   * Reads hasHardwoodFloor as a required boolean.
   */
  public object OnHasHardwoodFloorFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasHardwoodFloorFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasHardwoodFloor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasHardwoodFloorFilterType {
      var _hasHardwoodFloor: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasHardwoodFloor = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasHardwoodFloorFilterType(
        hasHardwoodFloor = _hasHardwoodFloor ?: throw IllegalStateException("hasHardwoodFloor was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasHardwoodFloorFilterType) {
      writer.name("hasHardwoodFloor")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasHardwoodFloor)
    }
  }

  /**
   * Reads hasHighSpeedInternet as a required boolean.
   */
  public object OnHasHighSpeedInternetFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasHighSpeedInternetFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasHighSpeedInternet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasHighSpeedInternetFilterType {
      var _hasHighSpeedInternet: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasHighSpeedInternet = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasHighSpeedInternetFilterType(
        hasHighSpeedInternet = _hasHighSpeedInternet ?: throw IllegalStateException("hasHighSpeedInternet was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasHighSpeedInternetFilterType) {
      writer.name("hasHighSpeedInternet")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasHighSpeedInternet)
    }
  }

  /**
   * Reads hasInstantTour as a required boolean.
   */
  public object OnHasInstantTourFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasInstantTourFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasInstantTour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasInstantTourFilterType {
      var _hasInstantTour: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasInstantTour = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasInstantTourFilterType(
        hasInstantTour = _hasInstantTour ?: throw IllegalStateException("hasInstantTour was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasInstantTourFilterType) {
      writer.name("hasInstantTour")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasInstantTour)
    }
  }

  /**
   * Reads hasOutdoorSpace as a required boolean.
   */
  public object OnHasOutdoorSpaceFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasOutdoorSpaceFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasOutdoorSpace")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasOutdoorSpaceFilterType {
      var _hasOutdoorSpace: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasOutdoorSpace = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasOutdoorSpaceFilterType(
        hasOutdoorSpace = _hasOutdoorSpace ?: throw IllegalStateException("hasOutdoorSpace was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasOutdoorSpaceFilterType) {
      writer.name("hasOutdoorSpace")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOutdoorSpace)
    }
  }

  /**
   * Reads hasPool as a required boolean. {"hasPool":true} gives OnHasPoolFilterType(true).
   */
  public object OnHasPoolFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasPoolFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasPool")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasPoolFilterType {
      var _hasPool: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasPool = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasPoolFilterType(
        hasPool = _hasPool ?: throw IllegalStateException("hasPool was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasPoolFilterType) {
      writer.name("hasPool")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPool)
    }
  }

  /**
   * Reads isFurnished as a required boolean.
   */
  public object OnIsFurnishedFilterType : Adapter<GetSavedSearchesForUserQuery.OnIsFurnishedFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("isFurnished")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnIsFurnishedFilterType {
      var _isFurnished: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isFurnished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnIsFurnishedFilterType(
        isFurnished = _isFurnished ?: throw IllegalStateException("isFurnished was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnIsFurnishedFilterType) {
      writer.name("isFurnished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFurnished)
    }
  }

  /**
   * Reads isShortTermLease as a required boolean.
   */
  public object OnIsShortTermLeaseFilterType : Adapter<GetSavedSearchesForUserQuery.OnIsShortTermLeaseFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("isShortTermLease")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnIsShortTermLeaseFilterType {
      var _isShortTermLease: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isShortTermLease = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnIsShortTermLeaseFilterType(
        isShortTermLease = _isShortTermLease ?: throw IllegalStateException("isShortTermLease was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnIsShortTermLeaseFilterType) {
      writer.name("isShortTermLease")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShortTermLease)
    }
  }

  /**
   * Reads isWaterfront as a required boolean.
   */
  public object OnIsWaterfrontFilterType : Adapter<GetSavedSearchesForUserQuery.OnIsWaterfrontFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("isWaterfront")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnIsWaterfrontFilterType {
      var _isWaterfront: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isWaterfront = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnIsWaterfrontFilterType(
        isWaterfront = _isWaterfront ?: throw IllegalStateException("isWaterfront was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnIsWaterfrontFilterType) {
      writer.name("isWaterfront")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWaterfront)
    }
  }

  /**
   * Reads hasElevatorAccess as a required boolean.
   */
  public object OnHasElevatorAccessFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasElevatorAccessFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasElevatorAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasElevatorAccessFilterType {
      var _hasElevatorAccess: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasElevatorAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasElevatorAccessFilterType(
        hasElevatorAccess = _hasElevatorAccess ?: throw IllegalStateException("hasElevatorAccess was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasElevatorAccessFilterType) {
      writer.name("hasElevatorAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasElevatorAccess)
    }
  }

  /**
   * A single required PetsAllowedType value, read without list() or nullable().
   */
  public object OnPetsAllowedFilterType : Adapter<GetSavedSearchesForUserQuery.OnPetsAllowedFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("petsAllowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnPetsAllowedFilterType {
      var _petsAllowed: PetsAllowedType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _petsAllowed = PetsAllowedType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnPetsAllowedFilterType(
        petsAllowed = _petsAllowed ?: throw IllegalStateException("petsAllowed was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnPetsAllowedFilterType) {
      writer.name("petsAllowed")
      PetsAllowedType_ResponseAdapter.toJson(writer, customScalarAdapters, value.petsAllowed)
    }
  }

  /**
   * Requires rentalAvailabilityDate, whose bounds are Date custom scalars.
   */
  public object OnRentalAvailabilityDateFilterType : Adapter<GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("rentalAvailabilityDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType {
      var _rentalAvailabilityDate: GetSavedSearchesForUserQuery.RentalAvailabilityDate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalAvailabilityDate = RentalAvailabilityDate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType(
        rentalAvailabilityDate = _rentalAvailabilityDate ?: throw IllegalStateException("rentalAvailabilityDate was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType) {
      writer.name("rentalAvailabilityDate")
      RentalAvailabilityDate.obj().toJson(writer, customScalarAdapters, value.rentalAvailabilityDate)
    }
  }

  /**
   * Both bounds go through the registered Date adapter with nullable(), so either may be missing
   * or null. Their runtime type depends on that registration, hence Any.
   */
  public object RentalAvailabilityDate : Adapter<GetSavedSearchesForUserQuery.RentalAvailabilityDate> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.RentalAvailabilityDate {
      var _min: Any? = null
      var _max: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _max = customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.RentalAvailabilityDate(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.RentalAvailabilityDate) {
      writer.name("min")
      customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Reads rentalApplicationsAccepted as a required boolean.
   */
  public object OnRentalApplicationsAcceptedFilterType : Adapter<GetSavedSearchesForUserQuery.OnRentalApplicationsAcceptedFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("rentalApplicationsAccepted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnRentalApplicationsAcceptedFilterType {
      var _rentalApplicationsAccepted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalApplicationsAccepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnRentalApplicationsAcceptedFilterType(
        rentalApplicationsAccepted = _rentalApplicationsAccepted ?: throw IllegalStateException("rentalApplicationsAccepted was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnRentalApplicationsAcceptedFilterType) {
      writer.name("rentalApplicationsAccepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAccepted)
    }
  }

  /**
   * Reads hasOnSiteParking as a required boolean.
   */
  public object OnHasOnSiteParkingFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasOnSiteParkingFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasOnSiteParking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasOnSiteParkingFilterType {
      var _hasOnSiteParking: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasOnSiteParking = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasOnSiteParkingFilterType(
        hasOnSiteParking = _hasOnSiteParking ?: throw IllegalStateException("hasOnSiteParking was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasOnSiteParkingFilterType) {
      writer.name("hasOnSiteParking")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnSiteParking)
    }
  }

  /**
   * Reads hasInUnitLaundry as a required boolean.
   */
  public object OnHasInUnitLaundryFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasInUnitLaundryFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasInUnitLaundry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasInUnitLaundryFilterType {
      var _hasInUnitLaundry: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasInUnitLaundry = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasInUnitLaundryFilterType(
        hasInUnitLaundry = _hasInUnitLaundry ?: throw IllegalStateException("hasInUnitLaundry was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasInUnitLaundryFilterType) {
      writer.name("hasInUnitLaundry")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasInUnitLaundry)
    }
  }

  /**
   * Reads isRoomForRent as a required boolean.
   */
  public object OnIsRoomForRentFilterType : Adapter<GetSavedSearchesForUserQuery.OnIsRoomForRentFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("isRoomForRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnIsRoomForRentFilterType {
      var _isRoomForRent: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isRoomForRent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnIsRoomForRentFilterType(
        isRoomForRent = _isRoomForRent ?: throw IllegalStateException("isRoomForRent was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnIsRoomForRentFilterType) {
      writer.name("isRoomForRent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRoomForRent)
    }
  }

  /**
   * Reads isIncomeRestricted as a required boolean.
   */
  public object OnIsIncomeRestrictedFilterType : Adapter<GetSavedSearchesForUserQuery.OnIsIncomeRestrictedFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("isIncomeRestricted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnIsIncomeRestrictedFilterType {
      var _isIncomeRestricted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isIncomeRestricted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnIsIncomeRestrictedFilterType(
        isIncomeRestricted = _isIncomeRestricted ?: throw IllegalStateException("isIncomeRestricted was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnIsIncomeRestrictedFilterType) {
      writer.name("isIncomeRestricted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isIncomeRestricted)
    }
  }

  /**
   * The allowNull value is itself a polymorphic filter object, so it is read by AllowNull and
   * buffered with obj(true) so that AllowNull can rewind it.
   */
  public object OnAllowNullFilterType : Adapter<GetSavedSearchesForUserQuery.OnAllowNullFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("allowNull")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnAllowNullFilterType {
      var _allowNull: GetSavedSearchesForUserQuery.AllowNull? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper: a missing key fails the not-found check below.
          0 -> _allowNull = AllowNull.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnAllowNullFilterType(
        allowNull = _allowNull ?: throw IllegalStateException("allowNull was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnAllowNullFilterType) {
      writer.name("allowNull")
      AllowNull.obj(true).toJson(writer, customScalarAdapters, value.allowNull)
    }
  }

  /**
   * Decodes the filter nested under allowNull. Only two inner types are recognised,
   * RentalAvailabilityDateFilterType and HOAFeePerMonthFilterType. Any other __typename keeps just
   * __typename, with both slots null.
   */
  public object AllowNull : Adapter<GetSavedSearchesForUserQuery.AllowNull> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.AllowNull {
      var __typename: String? = null
      var _onRentalAvailabilityDateFilterType: GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType1? = null
      var _onHOAFeePerMonthFilterType: GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in the outer filter, the inner object must name its type, because the branch is chosen
      // from it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The two inner checks name different types, so at most one slot is filled. Each match gets
      // a fresh rewind to the start of the inner object.
      if (possibleTypes("RentalAvailabilityDateFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onRentalAvailabilityDateFilterType = OnRentalAvailabilityDateFilterType1.fromJson(reader, customScalarAdapters)
      }

      // HOAFeePerMonthFilterType here is decoded by OnHOAFeePerMonthFilterType1 and
      // HoaFeePerMonth1, not by the top-level HOA adapters.
      if (possibleTypes("HOAFeePerMonthFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHOAFeePerMonthFilterType = OnHOAFeePerMonthFilterType1.fromJson(reader, customScalarAdapters)
      }

      return GetSavedSearchesForUserQuery.AllowNull(
        __typename = __typename,
        onRentalAvailabilityDateFilterType = _onRentalAvailabilityDateFilterType,
        onHOAFeePerMonthFilterType = _onHOAFeePerMonthFilterType,
      )
    }

    /**
     * Writes __typename and then the one inner slot that is set, as members of the object opened
     * by the obj(true) wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.AllowNull) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onRentalAvailabilityDateFilterType != null) {
        OnRentalAvailabilityDateFilterType1.toJson(writer, customScalarAdapters, value.onRentalAvailabilityDateFilterType)
      }

      if (value.onHOAFeePerMonthFilterType != null) {
        OnHOAFeePerMonthFilterType1.toJson(writer, customScalarAdapters, value.onHOAFeePerMonthFilterType)
      }
    }
  }

  /**
   * Reads the same JSON shape as OnRentalAvailabilityDateFilterType, but into the separate model
   * types used only inside AllowNull.
   */
  public object OnRentalAvailabilityDateFilterType1 : Adapter<GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType1> {
    public val RESPONSE_NAMES: List<String> = listOf("rentalAvailabilityDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType1 {
      var _rentalAvailabilityDate: GetSavedSearchesForUserQuery.RentalAvailabilityDate1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalAvailabilityDate = RentalAvailabilityDate1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType1(
        rentalAvailabilityDate = _rentalAvailabilityDate ?: throw IllegalStateException("rentalAvailabilityDate was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnRentalAvailabilityDateFilterType1) {
      writer.name("rentalAvailabilityDate")
      RentalAvailabilityDate1.obj().toJson(writer, customScalarAdapters, value.rentalAvailabilityDate)
    }
  }

  /**
   * Date bounds inside allowNull. Each bound is optional and decoded by the registered Date
   * adapter, exactly like RentalAvailabilityDate.
   */
  public object RentalAvailabilityDate1 : Adapter<GetSavedSearchesForUserQuery.RentalAvailabilityDate1> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.RentalAvailabilityDate1 {
      var _min: Any? = null
      var _max: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _max = customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.RentalAvailabilityDate1(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.RentalAvailabilityDate1) {
      writer.name("min")
      customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      customScalarAdapters.responseAdapterFor<Any>(Date.type).nullable().toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * HOA fields inside allowNull. hoaFeePerMonth is required and read by HoaFeePerMonth1.
   */
  public object OnHOAFeePerMonthFilterType1 : Adapter<GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType1> {
    public val RESPONSE_NAMES: List<String> = listOf("hoaFeePerMonth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType1 {
      var _hoaFeePerMonth: GetSavedSearchesForUserQuery.HoaFeePerMonth1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hoaFeePerMonth = HoaFeePerMonth1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType1(
        hoaFeePerMonth = _hoaFeePerMonth ?: throw IllegalStateException("hoaFeePerMonth was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHOAFeePerMonthFilterType1) {
      writer.name("hoaFeePerMonth")
      HoaFeePerMonth1.obj().toJson(writer, customScalarAdapters, value.hoaFeePerMonth)
    }
  }

  /**
   * Int bounds inside allowNull. {"min":50,"max":200} gives min=50 and max=200.
   */
  public object HoaFeePerMonth1 : Adapter<GetSavedSearchesForUserQuery.HoaFeePerMonth1> {
    public val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.HoaFeePerMonth1 {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.HoaFeePerMonth1(
        min = _min,
        max = _max,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.HoaFeePerMonth1) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * A required list of RentalMarketingTreatment values. The list and its elements have no
   * nullable() wrapper.
   */
  public object OnRentalMarketingTreatmentsFilterType : Adapter<GetSavedSearchesForUserQuery.OnRentalMarketingTreatmentsFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("rentalMarketingTreatments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnRentalMarketingTreatmentsFilterType {
      var _rentalMarketingTreatments: List<RentalMarketingTreatment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalMarketingTreatments = RentalMarketingTreatment_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnRentalMarketingTreatmentsFilterType(
        rentalMarketingTreatments = _rentalMarketingTreatments ?: throw IllegalStateException("rentalMarketingTreatments was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnRentalMarketingTreatmentsFilterType) {
      writer.name("rentalMarketingTreatments")
      RentalMarketingTreatment_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.rentalMarketingTreatments)
    }
  }

  /**
   * anyOf is a required list. Each element is buffered with obj(true) because AnyOf rewinds it,
   * and an empty array gives an empty list.
   */
  public object OnAnyOfFilterType : Adapter<GetSavedSearchesForUserQuery.OnAnyOfFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("anyOf")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnAnyOfFilterType {
      var _anyOf: List<GetSavedSearchesForUserQuery.AnyOf>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _anyOf = AnyOf.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnAnyOfFilterType(
        anyOf = _anyOf ?: throw IllegalStateException("anyOf was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnAnyOfFilterType) {
      writer.name("anyOf")
      AnyOf.obj(true).list().toJson(writer, customScalarAdapters, value.anyOf)
    }
  }

  /**
   * Reads one anyOf element. It keeps __typename and always reads the RegionTypes fragment, with
   * no type check between the two.
   */
  public object AnyOf : Adapter<GetSavedSearchesForUserQuery.AnyOf> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.AnyOf {
      var __typename: String? = null
      var _regionTypes: RegionTypes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element without __typename fails here, before the fragment is read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Rewinds so the RegionTypes fragment sees the element from its first key, including the
      // keys the selection loop already passed.
      reader.rewind()
      _regionTypes = RegionTypesImpl_ResponseAdapter.RegionTypes.fromJson(reader, customScalarAdapters)

      return GetSavedSearchesForUserQuery.AnyOf(
        __typename = __typename,
        regionTypes = _regionTypes,
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.AnyOf) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      RegionTypesImpl_ResponseAdapter.RegionTypes.toJson(writer, customScalarAdapters, value.regionTypes)
    }
  }

  /**
   * Reads hasVirtualTour as a required boolean.
   */
  public object OnHasVirtualTourFilterType : Adapter<GetSavedSearchesForUserQuery.OnHasVirtualTourFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("hasVirtualTour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnHasVirtualTourFilterType {
      var _hasVirtualTour: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasVirtualTour = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnHasVirtualTourFilterType(
        hasVirtualTour = _hasVirtualTour ?: throw IllegalStateException("hasVirtualTour was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnHasVirtualTourFilterType) {
      writer.name("hasVirtualTour")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVirtualTour)
    }
  }

  /**
   * A required list of SearchViewType values.
   */
  public object OnViewTypesFilterType : Adapter<GetSavedSearchesForUserQuery.OnViewTypesFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("viewTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnViewTypesFilterType {
      var _viewTypes: List<SearchViewType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewTypes = SearchViewType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnViewTypesFilterType(
        viewTypes = _viewTypes ?: throw IllegalStateException("viewTypes was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnViewTypesFilterType) {
      writer.name("viewTypes")
      SearchViewType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.viewTypes)
    }
  }

  /**
   * Requires commute, an object that Commute decodes with four required keys and two optional
   * ones.
   */
  public object OnCommuteFilterType : Adapter<GetSavedSearchesForUserQuery.OnCommuteFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("commute")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnCommuteFilterType {
      var _commute: GetSavedSearchesForUserQuery.Commute? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commute = Commute.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnCommuteFilterType(
        commute = _commute ?: throw IllegalStateException("commute was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnCommuteFilterType) {
      writer.name("commute")
      Commute.obj().toJson(writer, customScalarAdapters, value.commute)
    }
  }

  /**
   * Example:
   * {"destinationLatLong":{"latitude":47.6,"longitude":-122.3},"mode":…,"timeOfDay":…,"maxCommuteTimeInMinutes":30}
   * builds a Commute with null address and polygon. Dropping maxCommuteTimeInMinutes fails the
   * read.
   */
  public object Commute : Adapter<GetSavedSearchesForUserQuery.Commute> {
    public val RESPONSE_NAMES: List<String> = listOf("destinationLatLong", "mode", "timeOfDay", "maxCommuteTimeInMinutes", "commuteDestinationAddress", "commutePolygon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.Commute {
      var _destinationLatLong: GetSavedSearchesForUserQuery.DestinationLatLong? = null
      var _mode: CommuteMode? = null
      var _timeOfDay: TimeOfDay? = null
      var _maxCommuteTimeInMinutes: Int? = null
      var _commuteDestinationAddress: String? = null
      var _commutePolygon: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _destinationLatLong = DestinationLatLong.obj().fromJson(reader, customScalarAdapters)
          1 -> _mode = CommuteMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timeOfDay = TimeOfDay_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The maximum commute time uses the non-null IntAdapter, so a JSON null there is not
          // accepted as a missing value.
          3 -> _maxCommuteTimeInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _commuteDestinationAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _commutePolygon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required checks run in argument order: destination, mode, time of day, then maximum
      // time. The first one missing decides the error message.
      return GetSavedSearchesForUserQuery.Commute(
        destinationLatLong = _destinationLatLong ?: throw IllegalStateException("destinationLatLong was not found"),
        mode = _mode ?: throw IllegalStateException("mode was not found"),
        timeOfDay = _timeOfDay ?: throw IllegalStateException("timeOfDay was not found"),
        maxCommuteTimeInMinutes = _maxCommuteTimeInMinutes ?: throw IllegalStateException("maxCommuteTimeInMinutes was not found"),
        commuteDestinationAddress = _commuteDestinationAddress,
        commutePolygon = _commutePolygon,
      )
    }

    /**
     * Writes all six keys. The two optional strings come out as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.Commute) {
      writer.name("destinationLatLong")
      DestinationLatLong.obj().toJson(writer, customScalarAdapters, value.destinationLatLong)

      writer.name("mode")
      CommuteMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)

      writer.name("timeOfDay")
      TimeOfDay_ResponseAdapter.toJson(writer, customScalarAdapters, value.timeOfDay)

      writer.name("maxCommuteTimeInMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxCommuteTimeInMinutes)

      writer.name("commuteDestinationAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commuteDestinationAddress)

      writer.name("commutePolygon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commutePolygon)
    }
  }

  /**
   * A required latitude and longitude pair of Doubles. Both must be present for the commute to
   * decode.
   */
  public object DestinationLatLong : Adapter<GetSavedSearchesForUserQuery.DestinationLatLong> {
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.DestinationLatLong {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing latitude is reported before a missing longitude because of argument order.
      return GetSavedSearchesForUserQuery.DestinationLatLong(
        latitude = _latitude ?: throw IllegalStateException("latitude was not found"),
        longitude = _longitude ?: throw IllegalStateException("longitude was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.DestinationLatLong) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * schoolDistrictId is a required Int read with the non-null IntAdapter.
   */
  public object OnSchoolDistrictIdFilterType : Adapter<GetSavedSearchesForUserQuery.OnSchoolDistrictIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("schoolDistrictId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnSchoolDistrictIdFilterType {
      var _schoolDistrictId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _schoolDistrictId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnSchoolDistrictIdFilterType(
        schoolDistrictId = _schoolDistrictId ?: throw IllegalStateException("schoolDistrictId was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnSchoolDistrictIdFilterType) {
      writer.name("schoolDistrictId")
      IntAdapter.toJson(writer, customScalarAdapters, value.schoolDistrictId)
    }
  }

  /**
   * schoolId is a required Int read the same way as schoolDistrictId.
   */
  public object OnSchoolIdFilterType : Adapter<GetSavedSearchesForUserQuery.OnSchoolIdFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("schoolId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnSchoolIdFilterType {
      var _schoolId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _schoolId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnSchoolIdFilterType(
        schoolId = _schoolId ?: throw IllegalStateException("schoolId was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnSchoolIdFilterType) {
      writer.name("schoolId")
      IntAdapter.toJson(writer, customScalarAdapters, value.schoolId)
    }
  }

  /**
   * Reads isSeniorCommunity as a required boolean.
   */
  public object OnIsSeniorCommunityFilterType : Adapter<GetSavedSearchesForUserQuery.OnIsSeniorCommunityFilterType> {
    public val RESPONSE_NAMES: List<String> = listOf("isSeniorCommunity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.OnIsSeniorCommunityFilterType {
      var _isSeniorCommunity: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isSeniorCommunity = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.OnIsSeniorCommunityFilterType(
        isSeniorCommunity = _isSeniorCommunity ?: throw IllegalStateException("isSeniorCommunity was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.OnIsSeniorCommunityFilterType) {
      writer.name("isSeniorCommunity")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorCommunity)
    }
  }

  /**
   * All five school settings are optional. {} yields SchoolSearchFilters with every field null.
   */
  public object SchoolSearchFilters : Adapter<GetSavedSearchesForUserQuery.SchoolSearchFilters> {
    public val RESPONSE_NAMES: List<String> = listOf("schoolTypes", "schoolLevels", "schoolMinRating", "includeUnratedSchools", "enableSchools")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.SchoolSearchFilters {
      var _schoolTypes: List<SchoolType>? = null
      var _schoolLevels: List<SchoolLevel>? = null
      var _schoolMinRating: Int? = null
      var _includeUnratedSchools: Boolean? = null
      var _enableSchools: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The school types and levels are nullable lists of enum values. Their elements are not
          // nullable.
          0 -> _schoolTypes = SchoolType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _schoolLevels = SchoolLevel_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _schoolMinRating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _includeUnratedSchools = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _enableSchools = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.SchoolSearchFilters(
        schoolTypes = _schoolTypes,
        schoolLevels = _schoolLevels,
        schoolMinRating = _schoolMinRating,
        includeUnratedSchools = _includeUnratedSchools,
        enableSchools = _enableSchools,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.SchoolSearchFilters) {
      writer.name("schoolTypes")
      SchoolType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.schoolTypes)

      writer.name("schoolLevels")
      SchoolLevel_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.schoolLevels)

      writer.name("schoolMinRating")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.schoolMinRating)

      writer.name("includeUnratedSchools")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.includeUnratedSchools)

      writer.name("enableSchools")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableSchools)
    }
  }

  /**
   * comminglingCategory is a required single enum value, read without nullable().
   */
  public object RulesFilters : Adapter<GetSavedSearchesForUserQuery.RulesFilters> {
    public val RESPONSE_NAMES: List<String> = listOf("comminglingCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.RulesFilters {
      var _comminglingCategory: ZessComminglingCategory? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _comminglingCategory = ZessComminglingCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.RulesFilters(
        comminglingCategory = _comminglingCategory ?: throw IllegalStateException("comminglingCategory was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.RulesFilters) {
      writer.name("comminglingCategory")
      ZessComminglingCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.comminglingCategory)
    }
  }

  /**
   * Both keys are optional, so {} decodes to SortOptions(null, null). The parent still requires
   * the sortOptions key itself.
   */
  public object SortOptions : Adapter<GetSavedSearchesForUserQuery.SortOptions> {
    public val RESPONSE_NAMES: List<String> = listOf("sortAscending", "userLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.SortOptions {
      var _sortAscending: Boolean? = null
      var _userLocation: GetSavedSearchesForUserQuery.UserLocation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sortAscending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // userLocation may be null. When present, its latitude and longitude are both required.
          1 -> _userLocation = UserLocation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.SortOptions(
        sortAscending = _sortAscending,
        userLocation = _userLocation,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.SortOptions) {
      writer.name("sortAscending")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sortAscending)

      writer.name("userLocation")
      UserLocation.obj().nullable().toJson(writer, customScalarAdapters, value.userLocation)
    }
  }

  /**
   * Latitude and longitude are required Doubles once the object exists. {"latitude":40.7} alone
   * fails with "longitude was not found".
   */
  public object UserLocation : Adapter<GetSavedSearchesForUserQuery.UserLocation> {
    public val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesForUserQuery.UserLocation {
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedSearchesForUserQuery.UserLocation(
        latitude = _latitude ?: throw IllegalStateException("latitude was not found"),
        longitude = _longitude ?: throw IllegalStateException("longitude was not found"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedSearchesForUserQuery.UserLocation) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
