package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery

object GuidedSearchGetRefinementsQuery_ResponseAdapter {
  /**
   * Reads and writes a Filter whose fields depend on its __typename. The caller owns the enclosing
   * object: neither method calls beginObject or endObject.
   */
  object Filter : Adapter<GuidedSearchGetRefinementsQuery.Filter> {
      /**
       * The when below relies on each name's position in this list, so "__typename" must stay at
       * index 0. If a name is added, its index needs a matching branch. Type-specific fields are not
       * listed here because the fragment adapters read them after a rewind.
       */
      private val RESPONSE_NAMES = listOf(
          "__typename"
      )

      /**
       * The reader must be positioned inside the Filter object. The result always has __typename set
       * and at most one type-specific part filled in.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.Filter {
          var __typename: String? = null
          // selectName returns the position of the name in RESPONSE_NAMES. Any other result,
          // including the end of the object, ends the loop. If __typename appears twice, the later
          // value overwrites the earlier one.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // A null JSON value here leaves __typename null, and the check below then fails.
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // A missing __typename throws IllegalStateException with this message before any rewind or
          // fragment read, so no partly filled Filter is ever returned.
          check(__typename != null) {
              "__typename was not found"
          }
          // Each inline fragment whose type condition matches re-reads the object from its start.
          var onListPriceFilterType: GuidedSearchGetRefinementsQuery.OnListPriceFilterType? = null
          // With a possibleTypes expression, the test comes down to whether __typename is the named
          // type. For example, "BedroomCountFilterType" fails here and passes at the next check.
          // Each check names a different single type, so for one __typename at most one on* value
          // below is set.
          if (possibleTypes("ListPriceFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // Without this rewind the fragment adapter would start wherever the name loop stopped
              // and could miss fields that come before __typename. The rewind has to stay ahead of
              // the call, and the reader passed in must be able to rewind to the start of this
              // object.
              reader.rewind()
              onListPriceFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnListPriceFilterType.fromJson(reader, customScalarAdapters)
          }
          var onBedroomCountFilterType: GuidedSearchGetRefinementsQuery.OnBedroomCountFilterType? = null
          // For example, a __typename of "BathroomCountFilterType" fails this check and passes only
          // at the next one.
          if (possibleTypes("BedroomCountFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // The reader was already consumed by the name loop and possibly by an earlier
              // fragment, so it goes back to the object's start before this adapter reads.
              reader.rewind()
              onBedroomCountFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBedroomCountFilterType.fromJson(reader, customScalarAdapters)
          }
          var onBathroomCountFilterType: GuidedSearchGetRefinementsQuery.OnBathroomCountFilterType? = null
          if (possibleTypes("BathroomCountFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onBathroomCountFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBathroomCountFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHomeTypesFilterType: GuidedSearchGetRefinementsQuery.OnHomeTypesFilterType? = null
          if (possibleTypes("HomeTypesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHomeTypesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHomeTypesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHOAFeePerMonthFilterType: GuidedSearchGetRefinementsQuery.OnHOAFeePerMonthFilterType? = null
          if (possibleTypes("HOAFeePerMonthFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHOAFeePerMonthFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHOAFeePerMonthFilterType.fromJson(reader, customScalarAdapters)
          }
          var onForSaleListingTypesFilterType: GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType? = null
          if (possibleTypes("ForSaleListingTypesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onForSaleListingTypesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnForSaleListingTypesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onPendingPropertyStatusesFilterType: GuidedSearchGetRefinementsQuery.OnPendingPropertyStatusesFilterType? = null
          if (possibleTypes("PendingPropertyStatusesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onPendingPropertyStatusesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnPendingPropertyStatusesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasOpenHouseFilterType: GuidedSearchGetRefinementsQuery.OnHasOpenHouseFilterType? = null
          if (possibleTypes("HasOpenHouseFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasOpenHouseFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasOpenHouseFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasVirtualTourFilterType: GuidedSearchGetRefinementsQuery.OnHasVirtualTourFilterType? = null
          if (possibleTypes("HasVirtualTourFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasVirtualTourFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasVirtualTourFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasInstantTourFilterType: GuidedSearchGetRefinementsQuery.OnHasInstantTourFilterType? = null
          if (possibleTypes("HasInstantTourFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasInstantTourFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasInstantTourFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasTourItNowFilterType: GuidedSearchGetRefinementsQuery.OnHasTourItNowFilterType? = null
          if (possibleTypes("HasTourItNowFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasTourItNowFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasTourItNowFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasShowcaseFilterType: GuidedSearchGetRefinementsQuery.OnHasShowcaseFilterType? = null
          if (possibleTypes("HasShowcaseFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasShowcaseFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasShowcaseFilterType.fromJson(reader, customScalarAdapters)
          }
          var onParkingSpacesFilterType: GuidedSearchGetRefinementsQuery.OnParkingSpacesFilterType? = null
          if (possibleTypes("ParkingSpacesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onParkingSpacesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnParkingSpacesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onLivingAreaSquareFeetFilterType: GuidedSearchGetRefinementsQuery.OnLivingAreaSquareFeetFilterType? = null
          if (possibleTypes("LivingAreaSquareFeetFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onLivingAreaSquareFeetFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnLivingAreaSquareFeetFilterType.fromJson(reader, customScalarAdapters)
          }
          var onLotAreaSquareFeetFilterType: GuidedSearchGetRefinementsQuery.OnLotAreaSquareFeetFilterType? = null
          if (possibleTypes("LotAreaSquareFeetFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onLotAreaSquareFeetFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnLotAreaSquareFeetFilterType.fromJson(reader, customScalarAdapters)
          }
          var onYearBuiltFilterType: GuidedSearchGetRefinementsQuery.OnYearBuiltFilterType? = null
          if (possibleTypes("YearBuiltFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onYearBuiltFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnYearBuiltFilterType.fromJson(reader, customScalarAdapters)
          }
          var onDaysOnMarketFilterType: GuidedSearchGetRefinementsQuery.OnDaysOnMarketFilterType? = null
          if (possibleTypes("DaysOnMarketFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onDaysOnMarketFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnDaysOnMarketFilterType.fromJson(reader, customScalarAdapters)
          }
          var onMonthlyCostFilterType: GuidedSearchGetRefinementsQuery.OnMonthlyCostFilterType? = null
          if (possibleTypes("MonthlyCostFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onMonthlyCostFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnMonthlyCostFilterType.fromJson(reader, customScalarAdapters)
          }
          var onRentalAvailabilityDateFilterType: GuidedSearchGetRefinementsQuery.OnRentalAvailabilityDateFilterType? = null
          if (possibleTypes("RentalAvailabilityDateFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onRentalAvailabilityDateFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnRentalAvailabilityDateFilterType.fromJson(reader, customScalarAdapters)
          }
          var onIsRoomForRentFilterType: GuidedSearchGetRefinementsQuery.OnIsRoomForRentFilterType? = null
          if (possibleTypes("IsRoomForRentFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onIsRoomForRentFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsRoomForRentFilterType.fromJson(reader, customScalarAdapters)
          }
          var onIsSeniorCommunityFilterType: GuidedSearchGetRefinementsQuery.OnIsSeniorCommunityFilterType? = null
          if (possibleTypes("IsSeniorCommunityFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onIsSeniorCommunityFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsSeniorCommunityFilterType.fromJson(reader, customScalarAdapters)
          }
          var onIsIncomeRestrictedFilterType: GuidedSearchGetRefinementsQuery.OnIsIncomeRestrictedFilterType? = null
          if (possibleTypes("IsIncomeRestrictedFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onIsIncomeRestrictedFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsIncomeRestrictedFilterType.fromJson(reader, customScalarAdapters)
          }
          var onPetsAllowedFilterType: GuidedSearchGetRefinementsQuery.OnPetsAllowedFilterType? = null
          if (possibleTypes("PetsAllowedFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onPetsAllowedFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnPetsAllowedFilterType.fromJson(reader, customScalarAdapters)
          }
          var onSpecialHousingTypesFilterType: GuidedSearchGetRefinementsQuery.OnSpecialHousingTypesFilterType? = null
          if (possibleTypes("SpecialHousingTypesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onSpecialHousingTypesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnSpecialHousingTypesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onRentalMarketingTreatmentsFilterType: GuidedSearchGetRefinementsQuery.OnRentalMarketingTreatmentsFilterType? = null
          if (possibleTypes("RentalMarketingTreatmentsFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onRentalMarketingTreatmentsFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnRentalMarketingTreatmentsFilterType.fromJson(reader, customScalarAdapters)
          }
          var onRentalApplicationsAcceptedFilterType: GuidedSearchGetRefinementsQuery.OnRentalApplicationsAcceptedFilterType? = null
          if (possibleTypes("RentalApplicationsAcceptedFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onRentalApplicationsAcceptedFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnRentalApplicationsAcceptedFilterType.fromJson(reader, customScalarAdapters)
          }
          var onKeywordsFilterType: GuidedSearchGetRefinementsQuery.OnKeywordsFilterType? = null
          if (possibleTypes("KeywordsFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onKeywordsFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnKeywordsFilterType.fromJson(reader, customScalarAdapters)
          }
          var onCommuteFilterType: GuidedSearchGetRefinementsQuery.OnCommuteFilterType? = null
          if (possibleTypes("CommuteFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onCommuteFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnCommuteFilterType.fromJson(reader, customScalarAdapters)
          }
          var onBasementStatusesFilterType: GuidedSearchGetRefinementsQuery.OnBasementStatusesFilterType? = null
          if (possibleTypes("BasementStatusesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onBasementStatusesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBasementStatusesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onViewTypesFilterType: GuidedSearchGetRefinementsQuery.OnViewTypesFilterType? = null
          if (possibleTypes("ViewTypesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onViewTypesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnViewTypesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasGarageFilterType: GuidedSearchGetRefinementsQuery.OnHasGarageFilterType? = null
          if (possibleTypes("HasGarageFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasGarageFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasGarageFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasInUnitLaundryFilterType: GuidedSearchGetRefinementsQuery.OnHasInUnitLaundryFilterType? = null
          if (possibleTypes("HasInUnitLaundryFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasInUnitLaundryFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasInUnitLaundryFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasOnSiteParkingFilterType: GuidedSearchGetRefinementsQuery.OnHasOnSiteParkingFilterType? = null
          if (possibleTypes("HasOnSiteParkingFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasOnSiteParkingFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasOnSiteParkingFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasAirConditioningFilterType: GuidedSearchGetRefinementsQuery.OnHasAirConditioningFilterType? = null
          if (possibleTypes("HasAirConditioningFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasAirConditioningFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasAirConditioningFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasPoolFilterType: GuidedSearchGetRefinementsQuery.OnHasPoolFilterType? = null
          if (possibleTypes("HasPoolFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasPoolFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasPoolFilterType.fromJson(reader, customScalarAdapters)
          }
          var onIsSingleStoryFilterType: GuidedSearchGetRefinementsQuery.OnIsSingleStoryFilterType? = null
          if (possibleTypes("IsSingleStoryFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onIsSingleStoryFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsSingleStoryFilterType.fromJson(reader, customScalarAdapters)
          }
          var onIsWaterfrontFilterType: GuidedSearchGetRefinementsQuery.OnIsWaterfrontFilterType? = null
          if (possibleTypes("IsWaterfrontFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onIsWaterfrontFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsWaterfrontFilterType.fromJson(reader, customScalarAdapters)
          }
          var onIsPriceReducedFilterType: GuidedSearchGetRefinementsQuery.OnIsPriceReducedFilterType? = null
          if (possibleTypes("IsPriceReducedFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onIsPriceReducedFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsPriceReducedFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasHousingConnectorFilterType: GuidedSearchGetRefinementsQuery.OnHasHousingConnectorFilterType? = null
          if (possibleTypes("HasHousingConnectorFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasHousingConnectorFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasHousingConnectorFilterType.fromJson(reader, customScalarAdapters)
          }
          var onExcludeFilterType: GuidedSearchGetRefinementsQuery.OnExcludeFilterType? = null
          if (possibleTypes("ExcludeFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onExcludeFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnExcludeFilterType.fromJson(reader, customScalarAdapters)
          }
          // This check only matches a __typename of exactly "CustomFilterType". Type names that
          // appear nowhere in these checks leave every fragment null.
          var onCustomFilterType: GuidedSearchGetRefinementsQuery.OnCustomFilterType? = null
          if (possibleTypes("CustomFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onCustomFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnCustomFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasElevatorAccessFilterType: GuidedSearchGetRefinementsQuery.OnHasElevatorAccessFilterType? = null
          if (possibleTypes("HasElevatorAccessFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasElevatorAccessFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasElevatorAccessFilterType.fromJson(reader, customScalarAdapters)
          }
          var onIsFurnishedFilterType: GuidedSearchGetRefinementsQuery.OnIsFurnishedFilterType? = null
          if (possibleTypes("IsFurnishedFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onIsFurnishedFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsFurnishedFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasHardwoodFloorFilterType: GuidedSearchGetRefinementsQuery.OnHasHardwoodFloorFilterType? = null
          if (possibleTypes("HasHardwoodFloorFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasHardwoodFloorFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasHardwoodFloorFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasDisabledAccessFilterType: GuidedSearchGetRefinementsQuery.OnHasDisabledAccessFilterType? = null
          if (possibleTypes("HasDisabledAccessFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasDisabledAccessFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasDisabledAccessFilterType.fromJson(reader, customScalarAdapters)
          }
          var onAreUtilitiesIncludedFilterType: GuidedSearchGetRefinementsQuery.OnAreUtilitiesIncludedFilterType? = null
          if (possibleTypes("AreUtilitiesIncludedFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onAreUtilitiesIncludedFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnAreUtilitiesIncludedFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasOutdoorSpaceFilterType: GuidedSearchGetRefinementsQuery.OnHasOutdoorSpaceFilterType? = null
          if (possibleTypes("HasOutdoorSpaceFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasOutdoorSpaceFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasOutdoorSpaceFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasHighSpeedInternetFilterType: GuidedSearchGetRefinementsQuery.OnHasHighSpeedInternetFilterType? = null
          if (possibleTypes("HasHighSpeedInternetFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onHasHighSpeedInternetFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasHighSpeedInternetFilterType.fromJson(reader, customScalarAdapters)
          }
          var onIsShortTermLeaseFilterType: GuidedSearchGetRefinementsQuery.OnIsShortTermLeaseFilterType? = null
          // This is the last check. A new filter type needs a block here, a constructor argument
          // below and a matching write in toJson, or it will not round-trip.
          if (possibleTypes("IsShortTermLeaseFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onIsShortTermLeaseFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsShortTermLeaseFilterType.fromJson(reader, customScalarAdapters)
          }
          // Every on* value is null unless its check passed. An unknown __typename therefore still
          // returns a Filter that carries only __typename. The named arguments mean that reordering
          // the checks above does not change what is built.
          return GuidedSearchGetRefinementsQuery.Filter(
              __typename = __typename,
              onListPriceFilterType = onListPriceFilterType,
              onBedroomCountFilterType = onBedroomCountFilterType,
              onBathroomCountFilterType = onBathroomCountFilterType,
              onHomeTypesFilterType = onHomeTypesFilterType,
              onHOAFeePerMonthFilterType = onHOAFeePerMonthFilterType,
              onForSaleListingTypesFilterType = onForSaleListingTypesFilterType,
              onPendingPropertyStatusesFilterType = onPendingPropertyStatusesFilterType,
              onHasOpenHouseFilterType = onHasOpenHouseFilterType,
              onHasVirtualTourFilterType = onHasVirtualTourFilterType,
              onHasInstantTourFilterType = onHasInstantTourFilterType,
              onHasTourItNowFilterType = onHasTourItNowFilterType,
              onHasShowcaseFilterType = onHasShowcaseFilterType,
              onParkingSpacesFilterType = onParkingSpacesFilterType,
              onLivingAreaSquareFeetFilterType = onLivingAreaSquareFeetFilterType,
              onLotAreaSquareFeetFilterType = onLotAreaSquareFeetFilterType,
              onYearBuiltFilterType = onYearBuiltFilterType,
              onDaysOnMarketFilterType = onDaysOnMarketFilterType,
              onMonthlyCostFilterType = onMonthlyCostFilterType,
              onRentalAvailabilityDateFilterType = onRentalAvailabilityDateFilterType,
              onIsRoomForRentFilterType = onIsRoomForRentFilterType,
              onIsSeniorCommunityFilterType = onIsSeniorCommunityFilterType,
              onIsIncomeRestrictedFilterType = onIsIncomeRestrictedFilterType,
              onPetsAllowedFilterType = onPetsAllowedFilterType,
              onSpecialHousingTypesFilterType = onSpecialHousingTypesFilterType,
              onRentalMarketingTreatmentsFilterType = onRentalMarketingTreatmentsFilterType,
              onRentalApplicationsAcceptedFilterType = onRentalApplicationsAcceptedFilterType,
              onKeywordsFilterType = onKeywordsFilterType,
              onCommuteFilterType = onCommuteFilterType,
              onBasementStatusesFilterType = onBasementStatusesFilterType,
              onViewTypesFilterType = onViewTypesFilterType,
              onHasGarageFilterType = onHasGarageFilterType,
              onHasInUnitLaundryFilterType = onHasInUnitLaundryFilterType,
              onHasOnSiteParkingFilterType = onHasOnSiteParkingFilterType,
              onHasAirConditioningFilterType = onHasAirConditioningFilterType,
              onHasPoolFilterType = onHasPoolFilterType,
              onIsSingleStoryFilterType = onIsSingleStoryFilterType,
              onIsWaterfrontFilterType = onIsWaterfrontFilterType,
              onIsPriceReducedFilterType = onIsPriceReducedFilterType,
              onHasHousingConnectorFilterType = onHasHousingConnectorFilterType,
              onExcludeFilterType = onExcludeFilterType,
              onCustomFilterType = onCustomFilterType,
              onHasElevatorAccessFilterType = onHasElevatorAccessFilterType,
              onIsFurnishedFilterType = onIsFurnishedFilterType,
              onHasHardwoodFloorFilterType = onHasHardwoodFloorFilterType,
              onHasDisabledAccessFilterType = onHasDisabledAccessFilterType,
              onAreUtilitiesIncludedFilterType = onAreUtilitiesIncludedFilterType,
              onHasOutdoorSpaceFilterType = onHasOutdoorSpaceFilterType,
              onHasHighSpeedInternetFilterType = onHasHighSpeedInternetFilterType,
              onIsShortTermLeaseFilterType = onIsShortTermLeaseFilterType
          )
      }

      /**
       * The writer must already be inside an open object, because nothing here begins or ends one.
       * __typename is written first, then the fields of each non-null fragment go into that same
       * object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.Filter) {
          // The name is written before its value. StringAdapter then writes the non-null __typename
          // as a JSON string.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // A null fragment writes nothing. A Filter whose __typename matched no fragment is written
          // as __typename alone.
          if (value.onListPriceFilterType != null) {
              // No name is written before this call, so whatever the fragment adapter writes goes
              // into the current object next to __typename rather than under a nested key.
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnListPriceFilterType.toJson(writer, customScalarAdapters, value.onListPriceFilterType)
          }
          if (value.onBedroomCountFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBedroomCountFilterType.toJson(writer, customScalarAdapters, value.onBedroomCountFilterType)
          }
          if (value.onBathroomCountFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBathroomCountFilterType.toJson(writer, customScalarAdapters, value.onBathroomCountFilterType)
          }
          if (value.onHomeTypesFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHomeTypesFilterType.toJson(writer, customScalarAdapters, value.onHomeTypesFilterType)
          }
          if (value.onHOAFeePerMonthFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHOAFeePerMonthFilterType.toJson(writer, customScalarAdapters, value.onHOAFeePerMonthFilterType)
          }
          if (value.onForSaleListingTypesFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnForSaleListingTypesFilterType.toJson(writer, customScalarAdapters, value.onForSaleListingTypesFilterType)
          }
          if (value.onPendingPropertyStatusesFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnPendingPropertyStatusesFilterType.toJson(writer, customScalarAdapters, value.onPendingPropertyStatusesFilterType)
          }
          if (value.onHasOpenHouseFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasOpenHouseFilterType.toJson(writer, customScalarAdapters, value.onHasOpenHouseFilterType)
          }
          if (value.onHasVirtualTourFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasVirtualTourFilterType.toJson(writer, customScalarAdapters, value.onHasVirtualTourFilterType)
          }
          if (value.onHasInstantTourFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasInstantTourFilterType.toJson(writer, customScalarAdapters, value.onHasInstantTourFilterType)
          }
          if (value.onHasTourItNowFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasTourItNowFilterType.toJson(writer, customScalarAdapters, value.onHasTourItNowFilterType)
          }
          if (value.onHasShowcaseFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasShowcaseFilterType.toJson(writer, customScalarAdapters, value.onHasShowcaseFilterType)
          }
          if (value.onParkingSpacesFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnParkingSpacesFilterType.toJson(writer, customScalarAdapters, value.onParkingSpacesFilterType)
          }
          if (value.onLivingAreaSquareFeetFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnLivingAreaSquareFeetFilterType.toJson(writer, customScalarAdapters, value.onLivingAreaSquareFeetFilterType)
          }
          if (value.onLotAreaSquareFeetFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnLotAreaSquareFeetFilterType.toJson(writer, customScalarAdapters, value.onLotAreaSquareFeetFilterType)
          }
          if (value.onYearBuiltFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnYearBuiltFilterType.toJson(writer, customScalarAdapters, value.onYearBuiltFilterType)
          }
          if (value.onDaysOnMarketFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnDaysOnMarketFilterType.toJson(writer, customScalarAdapters, value.onDaysOnMarketFilterType)
          }
          if (value.onMonthlyCostFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnMonthlyCostFilterType.toJson(writer, customScalarAdapters, value.onMonthlyCostFilterType)
          }
          if (value.onRentalAvailabilityDateFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnRentalAvailabilityDateFilterType.toJson(writer, customScalarAdapters, value.onRentalAvailabilityDateFilterType)
          }
          if (value.onIsRoomForRentFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsRoomForRentFilterType.toJson(writer, customScalarAdapters, value.onIsRoomForRentFilterType)
          }
          if (value.onIsSeniorCommunityFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsSeniorCommunityFilterType.toJson(writer, customScalarAdapters, value.onIsSeniorCommunityFilterType)
          }
          if (value.onIsIncomeRestrictedFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsIncomeRestrictedFilterType.toJson(writer, customScalarAdapters, value.onIsIncomeRestrictedFilterType)
          }
          if (value.onPetsAllowedFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnPetsAllowedFilterType.toJson(writer, customScalarAdapters, value.onPetsAllowedFilterType)
          }
          if (value.onSpecialHousingTypesFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnSpecialHousingTypesFilterType.toJson(writer, customScalarAdapters, value.onSpecialHousingTypesFilterType)
          }
          if (value.onRentalMarketingTreatmentsFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnRentalMarketingTreatmentsFilterType.toJson(writer, customScalarAdapters, value.onRentalMarketingTreatmentsFilterType)
          }
          if (value.onRentalApplicationsAcceptedFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnRentalApplicationsAcceptedFilterType.toJson(writer, customScalarAdapters, value.onRentalApplicationsAcceptedFilterType)
          }
          if (value.onKeywordsFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnKeywordsFilterType.toJson(writer, customScalarAdapters, value.onKeywordsFilterType)
          }
          if (value.onCommuteFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnCommuteFilterType.toJson(writer, customScalarAdapters, value.onCommuteFilterType)
          }
          if (value.onBasementStatusesFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBasementStatusesFilterType.toJson(writer, customScalarAdapters, value.onBasementStatusesFilterType)
          }
          if (value.onViewTypesFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnViewTypesFilterType.toJson(writer, customScalarAdapters, value.onViewTypesFilterType)
          }
          if (value.onHasGarageFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasGarageFilterType.toJson(writer, customScalarAdapters, value.onHasGarageFilterType)
          }
          if (value.onHasInUnitLaundryFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasInUnitLaundryFilterType.toJson(writer, customScalarAdapters, value.onHasInUnitLaundryFilterType)
          }
          if (value.onHasOnSiteParkingFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasOnSiteParkingFilterType.toJson(writer, customScalarAdapters, value.onHasOnSiteParkingFilterType)
          }
          if (value.onHasAirConditioningFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasAirConditioningFilterType.toJson(writer, customScalarAdapters, value.onHasAirConditioningFilterType)
          }
          if (value.onHasPoolFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasPoolFilterType.toJson(writer, customScalarAdapters, value.onHasPoolFilterType)
          }
          if (value.onIsSingleStoryFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsSingleStoryFilterType.toJson(writer, customScalarAdapters, value.onIsSingleStoryFilterType)
          }
          if (value.onIsWaterfrontFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsWaterfrontFilterType.toJson(writer, customScalarAdapters, value.onIsWaterfrontFilterType)
          }
          if (value.onIsPriceReducedFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsPriceReducedFilterType.toJson(writer, customScalarAdapters, value.onIsPriceReducedFilterType)
          }
          if (value.onHasHousingConnectorFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasHousingConnectorFilterType.toJson(writer, customScalarAdapters, value.onHasHousingConnectorFilterType)
          }
          if (value.onExcludeFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnExcludeFilterType.toJson(writer, customScalarAdapters, value.onExcludeFilterType)
          }
          if (value.onCustomFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnCustomFilterType.toJson(writer, customScalarAdapters, value.onCustomFilterType)
          }
          if (value.onHasElevatorAccessFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasElevatorAccessFilterType.toJson(writer, customScalarAdapters, value.onHasElevatorAccessFilterType)
          }
          if (value.onIsFurnishedFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsFurnishedFilterType.toJson(writer, customScalarAdapters, value.onIsFurnishedFilterType)
          }
          if (value.onHasHardwoodFloorFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasHardwoodFloorFilterType.toJson(writer, customScalarAdapters, value.onHasHardwoodFloorFilterType)
          }
          if (value.onHasDisabledAccessFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasDisabledAccessFilterType.toJson(writer, customScalarAdapters, value.onHasDisabledAccessFilterType)
          }
          if (value.onAreUtilitiesIncludedFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnAreUtilitiesIncludedFilterType.toJson(writer, customScalarAdapters, value.onAreUtilitiesIncludedFilterType)
          }
          if (value.onHasOutdoorSpaceFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasOutdoorSpaceFilterType.toJson(writer, customScalarAdapters, value.onHasOutdoorSpaceFilterType)
          }
          if (value.onHasHighSpeedInternetFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasHighSpeedInternetFilterType.toJson(writer, customScalarAdapters, value.onHasHighSpeedInternetFilterType)
          }
          if (value.onIsShortTermLeaseFilterType != null) {
              // This is the last fragment write. Any block added to fromJson needs its own
              // null-guarded write here, or that part is dropped when the Filter is serialized.
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIsShortTermLeaseFilterType.toJson(writer, customScalarAdapters, value.onIsShortTermLeaseFilterType)
          }
      }
  }
}
