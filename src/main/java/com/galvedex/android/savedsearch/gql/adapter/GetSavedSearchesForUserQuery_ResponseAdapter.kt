package com.galvedex.android.savedsearch.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes
import com.galvedex.android.savedsearch.gql.fragment.RegionTypesImpl_ResponseAdapter

/**
 * Holds the response adapters of GetSavedSearchesForUserQuery. PropertySearchFilter converts
 * between the JSON of a polymorphic filter object and its model.
 */
public object GetSavedSearchesForUserQuery_ResponseAdapter {
  /**
   * Adapter for a polymorphic filter object. The JSON object is first read only for __typename. It
   * is then re-read from its start by each inline fragment whose type matches, and finally by the
   * RegionTypes fragment.
   */
  public object PropertySearchFilter : Adapter<GetSavedSearchesForUserQuery.PropertySearchFilter> {
    /**
     * Only __typename is listed because the first pass exists only to learn the concrete type. The
     * fragment fields are read later by the fragment adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one filter object from the current reader position. The reader must support rewind,
     * because the same object is re-read from its start up to three times. Any exception thrown
     * inside a fragment adapter propagates out of this method unchanged, and no partial object is
     * returned.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSavedSearchesForUserQuery.PropertySearchFilter {
      // All 51 typed fragment variables start as null and are set only when their type check
      // passes. A null in the result means the object's __typename was not that fragment's type,
      // or that the type was none of the 51 listed.
      var __typename: String? = null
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
      // It starts as null only so it can be declared with the others. It is always assigned after
      // the type checks and before the return.
      var propertySearchFilter_Child: RegionTypes? = null
      // The loop ends at the first result other than 0. Wherever the reader stops, each later read
      // starts again from the beginning of the object after a rewind, so the stopping position
      // does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every type check below needs the concrete type name, so an object without __typename
      // cannot be matched to any fragment. It fails here with IllegalStateException rather than
      // yielding a result with every fragment null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each check is its own if, not an else-if, so every type name is tested separately. Each
      // expression names exactly one type and the 51 names all differ, so at most one of the 51
      // typed fragments is filled for a given object. Example: with __typename "HasPoolFilterType"
      // only the HasPoolFilterType check passes and the other 50 variables stay null. The
      // expression holds only a type test, so falseVariables and deferredFragmentIdentifiers do
      // not change its result here.
      if (possibleTypes("BedroomCountFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // The first pass has already moved the reader past __typename. Rewinding puts it back at
        // the start of this object, so the fragment adapter reads every field, __typename
        // included, as if it were the first reader. Without the rewind the fragment would start
        // partway through the object and miss any field before the current position.
        reader.rewind()
        _onBedroomCountFilterType = OnBedroomCountFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("BathroomCountFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onBathroomCountFilterType = OnBathroomCountFilterType.fromJson(reader,
            customScalarAdapters)
      }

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

      if (possibleTypes("ListPriceFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onListPriceFilterType = OnListPriceFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("HasOpenHouseFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onHasOpenHouseFilterType = OnHasOpenHouseFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("IsPriceReducedFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onIsPriceReducedFilterType = OnIsPriceReducedFilterType.fromJson(reader,
            customScalarAdapters)
      }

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

      if (possibleTypes("ClipPolygonFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onClipPolygonFilterType = OnClipPolygonFilterType.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("PolygonWktFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onPolygonWktFilterType = OnPolygonWktFilterType.fromJson(reader, customScalarAdapters)
      }

      if
          (possibleTypes("ViewportBoundingBoxFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onViewportBoundingBoxFilterType = OnViewportBoundingBoxFilterType.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("KeywordsFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onKeywordsFilterType = OnKeywordsFilterType.fromJson(reader, customScalarAdapters)
      }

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

      // Type names are compared as exact strings, so the capitalization here must match the
      // __typename the server sends. A name differing only in case, such as
      // "HoaFeePerMonthFilterType", would never pass this check.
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

      if (possibleTypes("PetsAllowedFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onPetsAllowedFilterType = OnPetsAllowedFilterType.fromJson(reader, customScalarAdapters)
      }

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

      if (possibleTypes("CommuteFilterType").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _onCommuteFilterType = OnCommuteFilterType.fromJson(reader, customScalarAdapters)
      }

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

      // RegionTypes has no type test, so it is read for every filter object whatever its
      // __typename, including one that matched none of the typed checks above. It needs its own
      // rewind because a matched typed fragment has already moved the reader on. Worked count:
      // when one typed check passes, the object is walked three times (once for __typename, once
      // for that fragment, once here); when none passes, twice.
      reader.rewind()
      propertySearchFilter_Child = RegionTypesImpl_ResponseAdapter.RegionTypes.fromJson(reader,
          customScalarAdapters)

      // The constructor takes its arguments by position: __typename first, then the 51 typed
      // fragments in the same order as the checks above, then the RegionTypes value last. A new
      // fragment needs its variable, its check and its argument at the matching position in this
      // list.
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
     * This method writes names without opening or closing an object, so the caller must have begun
     * the enclosing JSON object beforehand and must end it afterwards. Each fragment writes into
     * that same object, not under a key of its own, which matches fromJson reading all fragments
     * from one object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSavedSearchesForUserQuery.PropertySearchFilter,
    ) {
      // __typename is written first and always, so reading the output back through fromJson finds
      // it. fromJson throws when __typename is absent.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment is skipped entirely, so only the fragment whose type matched on read, if
      // any, adds fields to the output. The write order follows the order of the checks in
      // fromJson.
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
      if (value.onAllowNullFilterType != null) {
        OnAllowNullFilterType.toJson(writer, customScalarAdapters, value.onAllowNullFilterType)
      }
      if (value.onRentalMarketingTreatmentsFilterType != null) {
        OnRentalMarketingTreatmentsFilterType.toJson(writer, customScalarAdapters,
            value.onRentalMarketingTreatmentsFilterType)
      }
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
      // Written always, with no null check, mirroring fromJson, which always reads RegionTypes
      // whatever the type.
      RegionTypesImpl_ResponseAdapter.RegionTypes.toJson(writer, customScalarAdapters,
          value.regionTypes)
    }
  }
}
