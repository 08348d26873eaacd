/*
 * Reads and writes the guided-search refinements response as JSON, one stateless Adapter object
 * per response type. A read starts at Data and goes down through GuidedSearchGetRefinements and
 * ActiveRefinement to a list of Filter objects; each Filter picks its fragment adapters by
 * __typename, and those use the range, commute, monthly cost and custom adapters lower down.
 * Filter, Exclude and FilterValue read __typename, rewind and read the same object again, so every
 * call site wraps them in a buffered obj(true). In each adapter the positions in RESPONSE_NAMES
 * match the branches of its when, and toJson writes fields in that order.
 */
package com.galvedex.android.home.search.refinement.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommuteMode_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreditScoreRangeBucket_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ForSaleListingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PendingPropertyStatusType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PetsAllowedType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertySearchHomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RentalMarketingTreatment_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchBasementStatusType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SearchViewType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SpecialHousingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TimeOfDay_ResponseAdapter

/**
 * Every nested adapter holds nothing but its fixed name list, so one instance serves every read
 * and write, and the objects can refer to each other regardless of where they sit in this file.
 */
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
          // Kept nullable until the check below, so a Filter object that never names its type can
          // be told apart from one that does.
          var __typename: String? = null
          // selectName returns the position of the name in RESPONSE_NAMES. Any other result,
          // including the end of the object, ends the loop. If __typename appears twice, the later
          // value overwrites the earlier one.
          while (true) {
              // Since Filter lists only __typename, an object such as
              // {"listPrice":{"min":1},"__typename":"ListPriceFilterType"} leaves this loop
              // holding just "ListPriceFilterType"; listPrice waits for the fragment read after
              // the rewind.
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
              // OnListPriceFilterType needs a listPrice object and throws through missingField
              // when there is none, so a ListPriceFilterType without listPrice fails the whole
              // Filter instead of leaving this fragment null.
              onListPriceFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnListPriceFilterType.fromJson(reader, customScalarAdapters)
          }
          var onBedroomCountFilterType: GuidedSearchGetRefinementsQuery.OnBedroomCountFilterType? = null
          // For example, a __typename of "BathroomCountFilterType" fails this check and passes only
          // at the next one.
          if (possibleTypes("BedroomCountFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // The reader was already consumed by the name loop and possibly by an earlier
              // fragment, so it goes back to the object's start before this adapter reads.
              reader.rewind()
              // The bedroom fragment requires a bedroomCount object whose bounds are optional; for
              // example {"bedroomCount":{"min":2}} gives min 2 and max null.
              onBedroomCountFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBedroomCountFilterType.fromJson(reader, customScalarAdapters)
          }
          var onBathroomCountFilterType: GuidedSearchGetRefinementsQuery.OnBathroomCountFilterType? = null
          if (possibleTypes("BathroomCountFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Bathroom bounds are read as Double, so a half count such as 1.5 is kept, unlike
              // the Int bounds of the bedroom fragment above.
              onBathroomCountFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBathroomCountFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHomeTypesFilterType: GuidedSearchGetRefinementsQuery.OnHomeTypesFilterType? = null
          if (possibleTypes("HomeTypesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Home types come back as the service's PropertySearchHomeType values, the same enum
              // that toSearchHomeType produces for requests, where OTHER is sent as UNKNOWN__.
              onHomeTypesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHomeTypesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHOAFeePerMonthFilterType: GuidedSearchGetRefinementsQuery.OnHOAFeePerMonthFilterType? = null
          if (possibleTypes("HOAFeePerMonthFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // The HOA fragment carries a min/max object read by HoaFeePerMonth; either bound may
              // come back null while the fragment itself is still filled in.
              onHOAFeePerMonthFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHOAFeePerMonthFilterType.fromJson(reader, customScalarAdapters)
          }
          var onForSaleListingTypesFilterType: GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType? = null
          if (possibleTypes("ForSaleListingTypesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // This top-level listing type fragment uses OnForSaleListingTypesFilterType; the
              // near-identical OnForSaleListingTypesFilterType1 adapter is used only for the same
              // type nested inside an exclude object.
              onForSaleListingTypesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnForSaleListingTypesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onPendingPropertyStatusesFilterType: GuidedSearchGetRefinementsQuery.OnPendingPropertyStatusesFilterType? = null
          if (possibleTypes("PendingPropertyStatusesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // An empty pendingPropertyStatuses array still fills this fragment with an empty
              // list; only a missing field makes the fragment adapter throw.
              onPendingPropertyStatusesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnPendingPropertyStatusesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasOpenHouseFilterType: GuidedSearchGetRefinementsQuery.OnHasOpenHouseFilterType? = null
          if (possibleTypes("HasOpenHouseFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Boolean fragments such as this one hold one required flag; false is kept as false,
              // and only a missing hasOpenHouse key makes the fragment read throw.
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
              // Like every boolean fragment below, the instant tour flag is read from the same
              // Filter object after the rewind, next to the __typename that selected it.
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
              // The parking fragment nests a ParkingSpaces min/max object of optional Ints; the
              // nested object itself is required.
              onParkingSpacesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnParkingSpacesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onLivingAreaSquareFeetFilterType: GuidedSearchGetRefinementsQuery.OnLivingAreaSquareFeetFilterType? = null
          if (possibleTypes("LivingAreaSquareFeetFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Living area bounds come back as optional Ints inside a required
              // livingAreaSquareFeet object.
              onLivingAreaSquareFeetFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnLivingAreaSquareFeetFilterType.fromJson(reader, customScalarAdapters)
          }
          var onLotAreaSquareFeetFilterType: GuidedSearchGetRefinementsQuery.OnLotAreaSquareFeetFilterType? = null
          if (possibleTypes("LotAreaSquareFeetFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Lot area uses the same required-object, optional-bounds shape as living area, read
              // by LotAreaSquareFeet.
              onLotAreaSquareFeetFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnLotAreaSquareFeetFilterType.fromJson(reader, customScalarAdapters)
          }
          var onYearBuiltFilterType: GuidedSearchGetRefinementsQuery.OnYearBuiltFilterType? = null
          if (possibleTypes("YearBuiltFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Year built bounds are optional Ints; an open side of the range reads as null.
              onYearBuiltFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnYearBuiltFilterType.fromJson(reader, customScalarAdapters)
          }
          var onDaysOnMarketFilterType: GuidedSearchGetRefinementsQuery.OnDaysOnMarketFilterType? = null
          if (possibleTypes("DaysOnMarketFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Days on market is a min/max range of optional Ints inside a required daysOnMarket
              // object.
              onDaysOnMarketFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnDaysOnMarketFilterType.fromJson(reader, customScalarAdapters)
          }
          var onMonthlyCostFilterType: GuidedSearchGetRefinementsQuery.OnMonthlyCostFilterType? = null
          if (possibleTypes("MonthlyCostFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // The monthly cost fragment nests twice: MonthlyCost holds the down payment and
              // credit bucket next to a required MonthlyCost1 range with its own min and max.
              onMonthlyCostFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnMonthlyCostFilterType.fromJson(reader, customScalarAdapters)
          }
          var onRentalAvailabilityDateFilterType: GuidedSearchGetRefinementsQuery.OnRentalAvailabilityDateFilterType? = null
          if (possibleTypes("RentalAvailabilityDateFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Availability dates are not typed in this response; RentalAvailabilityDate keeps
              // whatever JSON value each bound holds as an untyped value.
              onRentalAvailabilityDateFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnRentalAvailabilityDateFilterType.fromJson(reader, customScalarAdapters)
          }
          var onIsRoomForRentFilterType: GuidedSearchGetRefinementsQuery.OnIsRoomForRentFilterType? = null
          if (possibleTypes("IsRoomForRentFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // The room-for-rent flag is required inside its fragment, so this fragment is either
              // absent or holds a definite true or false.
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
              // petsAllowed is a single required enum value, not a list, unlike the listing type,
              // home type and status fragments.
              onPetsAllowedFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnPetsAllowedFilterType.fromJson(reader, customScalarAdapters)
          }
          var onSpecialHousingTypesFilterType: GuidedSearchGetRefinementsQuery.OnSpecialHousingTypesFilterType? = null
          if (possibleTypes("SpecialHousingTypesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Special housing types arrive as a list of enum values; an empty array is read as
              // an empty list, not as a missing field.
              onSpecialHousingTypesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnSpecialHousingTypesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onRentalMarketingTreatmentsFilterType: GuidedSearchGetRefinementsQuery.OnRentalMarketingTreatmentsFilterType? = null
          if (possibleTypes("RentalMarketingTreatmentsFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Rental marketing treatments arrive as a list of the service's enum values, read
              // through RentalMarketingTreatment_ResponseAdapter.
              onRentalMarketingTreatmentsFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnRentalMarketingTreatmentsFilterType.fromJson(reader, customScalarAdapters)
          }
          var onRentalApplicationsAcceptedFilterType: GuidedSearchGetRefinementsQuery.OnRentalApplicationsAcceptedFilterType? = null
          if (possibleTypes("RentalApplicationsAcceptedFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Applications accepted is a required flag; a false value is kept and still fills
              // this fragment.
              onRentalApplicationsAcceptedFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnRentalApplicationsAcceptedFilterType.fromJson(reader, customScalarAdapters)
          }
          var onKeywordsFilterType: GuidedSearchGetRefinementsQuery.OnKeywordsFilterType? = null
          if (possibleTypes("KeywordsFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Keywords come back as a list of plain strings; the whole list is required, though
              // it may be empty.
              onKeywordsFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnKeywordsFilterType.fromJson(reader, customScalarAdapters)
          }
          var onCommuteFilterType: GuidedSearchGetRefinementsQuery.OnCommuteFilterType? = null
          if (possibleTypes("CommuteFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // The commute fragment delegates to Commute, which requires mode, timeOfDay and
              // maxCommuteTimeInMinutes, so a commute object missing any of these fails this
              // Filter.
              onCommuteFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnCommuteFilterType.fromJson(reader, customScalarAdapters)
          }
          var onBasementStatusesFilterType: GuidedSearchGetRefinementsQuery.OnBasementStatusesFilterType? = null
          if (possibleTypes("BasementStatusesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // Basement statuses are a list of SearchBasementStatusType values kept in the order
              // sent.
              onBasementStatusesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBasementStatusesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onViewTypesFilterType: GuidedSearchGetRefinementsQuery.OnViewTypesFilterType? = null
          if (possibleTypes("ViewTypesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // View types are a list of SearchViewType values; the fragment fails only when the
              // viewTypes key is absent.
              onViewTypesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnViewTypesFilterType.fromJson(reader, customScalarAdapters)
          }
          var onHasGarageFilterType: GuidedSearchGetRefinementsQuery.OnHasGarageFilterType? = null
          if (possibleTypes("HasGarageFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // The garage flag fragment follows the boolean pattern: one required key read after
              // the rewind, nothing else stored.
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
              // This is the response side of the hasHousingConnector field that
              // GetIsHousingConnectorFilterInput sends as true when the filter shows only housing
              // connector homes.
              onHasHousingConnectorFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHasHousingConnectorFilterType.fromJson(reader, customScalarAdapters)
          }
          var onExcludeFilterType: GuidedSearchGetRefinementsQuery.OnExcludeFilterType? = null
          if (possibleTypes("ExcludeFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // The exclude object inside this fragment is itself polymorphic, so
              // OnExcludeFilterType reads it through obj(true) and Exclude can rewind to its own
              // start the same way this adapter does.
              onExcludeFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnExcludeFilterType.fromJson(reader, customScalarAdapters)
          }
          // This check only matches a __typename of exactly "CustomFilterType". Type names that
          // appear nowhere in these checks leave every fragment null.
          var onCustomFilterType: GuidedSearchGetRefinementsQuery.OnCustomFilterType? = null
          if (possibleTypes("CustomFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              // The custom fragment holds a string id and a filterValue whose only typed form is
              // an integer, reached through FilterValue's single fragment.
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
          // Hardwood floor is another single required flag; a Filter of this type without it
          // throws rather than returning a partial fragment.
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
          // High-speed internet follows the same single-flag pattern as the other boolean
          // fragments in this chain.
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
          // Because fromJson finds __typename and then rewinds, output written here can be read
          // back through fromJson with the same fragment chosen, provided that reader can rewind.
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // A null fragment writes nothing. A Filter whose __typename matched no fragment is written
          // as __typename alone.
          if (value.onListPriceFilterType != null) {
              // No name is written before this call, so whatever the fragment adapter writes goes
              // into the current object next to __typename rather than under a nested key.
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnListPriceFilterType.toJson(writer, customScalarAdapters, value.onListPriceFilterType)
          }
          // If a Filter held two non-null fragments, both would be written into this one object;
          // fromJson never builds such a Filter, since each check names a different type.
          if (value.onBedroomCountFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBedroomCountFilterType.toJson(writer, customScalarAdapters, value.onBedroomCountFilterType)
          }
          if (value.onBathroomCountFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnBathroomCountFilterType.toJson(writer, customScalarAdapters, value.onBathroomCountFilterType)
          }
          if (value.onHomeTypesFilterType != null) {
              // The home types list is written under its homeTypes key by the fragment adapter,
              // inside the same object as __typename.
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHomeTypesFilterType.toJson(writer, customScalarAdapters, value.onHomeTypesFilterType)
          }
          if (value.onHOAFeePerMonthFilterType != null) {
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnHOAFeePerMonthFilterType.toJson(writer, customScalarAdapters, value.onHOAFeePerMonthFilterType)
          }
          if (value.onForSaleListingTypesFilterType != null) {
              // Writes forSaleListingTypes through the top-level fragment adapter, not the
              // OnForSaleListingTypesFilterType1 adapter that Exclude uses.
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
              // ParkingSpaces writes both min and max keys, so an open bound goes out as JSON null
              // rather than being left off.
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
              // Writes monthlyCost as an object holding downPaymentAmount, the nested monthlyCost
              // range and creditScoreBucket, in that order.
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnMonthlyCostFilterType.toJson(writer, customScalarAdapters, value.onMonthlyCostFilterType)
          }
          if (value.onRentalAvailabilityDateFilterType != null) {
              // Availability bounds are written back as the same untyped values they were read as,
              // through NullableAnyAdapter.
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
              // The pets value is written as one enum value under petsAllowed, not as a list.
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
              // Commute writes all four keys, including a null destination address as JSON null.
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
              // The exclude object is written through obj(true), the same wrapper used when it is
              // read.
              GuidedSearchGetRefinementsQuery_ResponseAdapter.OnExcludeFilterType.toJson(writer, customScalarAdapters, value.onExcludeFilterType)
          }
          if (value.onCustomFilterType != null) {
              // The custom object is written with id first and then filterValue, whose own
              // __typename is written ahead of any intValue.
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

  /**
   * Entry point of a read: the query's data object with its one field, guidedSearchGetRefinements.
   * As elsewhere here, the caller supplies the surrounding braces.
   */
  object Data : Adapter<GuidedSearchGetRefinementsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("guidedSearchGetRefinements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.Data {
      // Left null when the key is absent or its value is JSON null; there is no missingField
      // fallback, so both cases still give a Data.
      var _guidedSearchGetRefinements: GuidedSearchGetRefinementsQuery.GuidedSearchGetRefinements? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null before obj() runs; otherwise obj() opens the
          // nested object, GuidedSearchGetRefinements reads its fields, and obj() closes it.
          0 -> _guidedSearchGetRefinements = GuidedSearchGetRefinements.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.Data(
        guidedSearchGetRefinements = _guidedSearchGetRefinements
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.Data) {
      // The key is always written, so a Data without refinements serializes as
      // {"guidedSearchGetRefinements":null} rather than an empty object.
      writer.name("guidedSearchGetRefinements")
      GuidedSearchGetRefinements.obj().nullable().toJson(writer, customScalarAdapters, value.guidedSearchGetRefinements)

    }
  }

  /**
   * One entry of activeRefinements: a label string and the list of Filter objects behind it; a
   * read needs both.
   */
  object ActiveRefinement : Adapter<GuidedSearchGetRefinementsQuery.ActiveRefinement> {
    /**
     * Position 0 feeds label and position 1 feeds filters in the when below; reordering this list
     * without the branches would store each value in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("label", "filters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.ActiveRefinement {
      var _label: String? = null
      var _filters: List<GuidedSearchGetRefinementsQuery.Filter>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each filter element is buffered by obj(true) before Filter.fromJson runs, which lets
          // Filter rewind to the element's start for its fragment reads; an unbuffered obj() here
          // would not support those rewinds.
          1 -> _filters = Filter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when label or filters never appeared, so an ActiveRefinement is never
      // built half empty; an empty filters array is accepted and gives an empty list.
      return GuidedSearchGetRefinementsQuery.ActiveRefinement(
        label = _label ?: missingField(reader, "label"),
        filters = _filters ?: missingField(reader, "filters")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.ActiveRefinement) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("filters")
      // Written with the same obj(true) wrapper as the read, so each Filter element gets its own
      // braces around the __typename and fragment fields that Filter.toJson emits.
      Filter.obj(true).list().toJson(writer, customScalarAdapters, value.filters)

    }
  }

  /**
   * A bedroom range with both bounds optional. An absent key and a JSON null give the same null,
   * so the two cannot be told apart after a read.
   */
  object BedroomCount : Adapter<GuidedSearchGetRefinementsQuery.BedroomCount> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.BedroomCount {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated min key would replace the earlier value, since each branch simply assigns.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.BedroomCount(
        min = _min,
        max = _max
      )
    }

    /**
     * Both keys are always written: {"min":2} read in comes back out as {"min":2,"max":null}.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.BedroomCount) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * Same shape as BedroomCount but with Double bounds, so fractional counts such as 1.5 are kept
   * as read.
   */
  object BathroomCount : Adapter<GuidedSearchGetRefinementsQuery.BathroomCount> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.BathroomCount {
      var _min: Double? = null
      var _max: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON integer such as 2 is read here as 2.0, and a JSON null as null.
          0 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.BathroomCount(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes both bounds as doubles or nulls under fixed keys, min before max.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.BathroomCount) {
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * The commute settings of a CommuteFilterType: mode, time of day and maximum minutes are
   * required, the destination address is not.
   */
  object Commute : Adapter<GuidedSearchGetRefinementsQuery.Commute> {
    /**
     * Four names at positions 0 to 3; the when below has one branch per position, in the same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("mode", "timeOfDay", "maxCommuteTimeInMinutes", "commuteDestinationAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.Commute {
      var _mode: com.galvedex.android.webservices.queries.zggraph.type.CommuteMode? = null
      var _timeOfDay: com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay? = null
      var _maxCommuteTimeInMinutes: Int? = null
      var _commuteDestinationAddress: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decoded with the service's CommuteMode enum adapter, the enum that
          // toSearchRefinementCommuteMode produces for requests.
          0 -> _mode = CommuteMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Decoded as the service's TimeOfDay enum; toSearchRefinementCommuteTimeOfDay only
          // produces NOW or null for requests, but this read accepts whatever value the enum
          // adapter decodes.
          1 -> _timeOfDay = TimeOfDay_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter rather than NullableIntAdapter, because the maximum commute time is a
          // required number here.
          2 -> _maxCommuteTimeInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _commuteDestinationAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing mode, timeOfDay or maxCommuteTimeInMinutes ends the read through missingField; a
      // missing address just leaves commuteDestinationAddress null.
      return GuidedSearchGetRefinementsQuery.Commute(
        mode = _mode ?: missingField(reader, "mode"),
        timeOfDay = _timeOfDay ?: missingField(reader, "timeOfDay"),
        maxCommuteTimeInMinutes = _maxCommuteTimeInMinutes ?: missingField(reader, "maxCommuteTimeInMinutes"),
        commuteDestinationAddress = _commuteDestinationAddress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.Commute) {
      writer.name("mode")
      CommuteMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.mode)

      writer.name("timeOfDay")
      TimeOfDay_ResponseAdapter.toJson(writer, customScalarAdapters, value.timeOfDay)

      writer.name("maxCommuteTimeInMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxCommuteTimeInMinutes)

      writer.name("commuteDestinationAddress")
      // A null address is still written under its key as JSON null, which NullableStringAdapter
      // reads back as null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commuteDestinationAddress)

    }
  }

  /**
   * A custom filter's content: a string id and a polymorphic filterValue, both required.
   */
  object Custom : Adapter<GuidedSearchGetRefinementsQuery.Custom> {
    val RESPONSE_NAMES: List<String> = listOf("id", "filterValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.Custom {
      var _id: String? = null
      var _filterValue: GuidedSearchGetRefinementsQuery.FilterValue? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is kept as a plain string; CustomFilters lists the ids "views" and
          // "show_schools", but nothing here checks the value against them.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // filterValue is buffered with obj(true) because FilterValue reads __typename and then
          // rewinds to read its integer fragment from the same object.
          1 -> _filterValue = FilterValue.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields go through missingField, so a custom object without an id or without a
      // filterValue fails the enclosing Filter read.
      return GuidedSearchGetRefinementsQuery.Custom(
        id = _id ?: missingField(reader, "id"),
        filterValue = _filterValue ?: missingField(reader, "filterValue")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.Custom) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("filterValue")
      // Written with obj(true), matching the read, so FilterValue's __typename and intValue share
      // one object.
      FilterValue.obj(true).toJson(writer, customScalarAdapters, value.filterValue)

    }
  }

  /**
   * Fragment for a Filter whose __typename is CustomFilterType; it reads custom from the same
   * Filter object that Filter.fromJson rewound to.
   */
  object OnCustomFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnCustomFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("custom")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnCustomFilterType {
      var _custom: GuidedSearchGetRefinementsQuery.Custom? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here: Custom never rewinds, and its filterValue buffers itself
          // when read.
          0 -> _custom = Custom.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnCustomFilterType(
        custom = _custom ?: missingField(reader, "custom")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnCustomFilterType) {
      writer.name("custom")
      Custom.obj().toJson(writer, customScalarAdapters, value.custom)

    }
  }

  /**
   * Boolean fragments like this one read a single required flag out of the Filter object after
   * Filter rewinds it; other fields in that object, __typename included, are not stored by this
   * adapter.
   */
  object OnHasGarageFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasGarageFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasGarage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasGarageFilterType {
      var _hasGarage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasGarage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // false is a value and is kept; only an absent hasGarage reaches missingField and throws.
      return GuidedSearchGetRefinementsQuery.OnHasGarageFilterType(
        hasGarage = _hasGarage ?: missingField(reader, "hasGarage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasGarageFilterType) {
      writer.name("hasGarage")
      // Writes only its own key, into the object Filter.toJson is already writing, so no braces
      // are opened here.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasGarage)

    }
  }

  /**
   * Pool flag fragment, same pattern as the garage one: one required key, read from the shared
   * Filter object.
   */
  object OnHasPoolFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasPoolFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasPool")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasPoolFilterType {
      var _hasPool: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasPool = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Filter typed HasPoolFilterType without hasPool fails here, after Filter has already
      // matched its type.
      return GuidedSearchGetRefinementsQuery.OnHasPoolFilterType(
        hasPool = _hasPool ?: missingField(reader, "hasPool")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasPoolFilterType) {
      writer.name("hasPool")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPool)

    }
  }

  /**
   * Days-on-market range; both bounds are optional Ints, and an open side comes back as null.
   */
  object DaysOnMarket : Adapter<GuidedSearchGetRefinementsQuery.DaysOnMarket> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.DaysOnMarket {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.DaysOnMarket(
        min = _min,
        max = _max
      )
    }

    /**
     * Always writes both keys, so a one-sided range is written with an explicit null on the open
     * side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.DaysOnMarket) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * Polymorphic like Filter, with one possible fragment: an exclude holds its __typename and, when
   * that is ForSaleListingTypesFilterType, a listing type list.
   */
  object Exclude : Adapter<GuidedSearchGetRefinementsQuery.Exclude> {
    /**
     * Only __typename is listed; the listing types are left for the fragment read after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.Exclude {
      // Same name pass as in Filter: only the type name is kept on this first read of the object.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An exclude object without __typename throws here, before any rewind or fragment read.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onForSaleListingTypesFilterType: GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType1? = null
      // Only this one type name fills the fragment; any other __typename gives an Exclude holding
      // just the name.
      if (possibleTypes("ForSaleListingTypesFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds to the start of the exclude object, which works because OnExcludeFilterType
        // reads it through obj(true).
        reader.rewind()
        // Uses the OnForSaleListingTypesFilterType1 adapter, which reads the same
        // forSaleListingTypes field as the top-level fragment but builds the separate
        // OnForSaleListingTypesFilterType1 model.
        _onForSaleListingTypesFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnForSaleListingTypesFilterType1.fromJson(reader, customScalarAdapters)
      }

      return GuidedSearchGetRefinementsQuery.Exclude(
        __typename = __typename,
        onForSaleListingTypesFilterType = _onForSaleListingTypesFilterType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.Exclude) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Nothing is written for a null fragment, so an Exclude with an unmatched type name is
      // written as its __typename alone.
      if (value.onForSaleListingTypesFilterType != null) {
        GuidedSearchGetRefinementsQuery_ResponseAdapter.OnForSaleListingTypesFilterType1.toJson(writer, customScalarAdapters, value.onForSaleListingTypesFilterType)
      }

    }
  }

  /**
   * The typed value of a custom filter, polymorphic by __typename, with IntegerFilterType as its
   * one known fragment.
   */
  object FilterValue : Adapter<GuidedSearchGetRefinementsQuery.FilterValue> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.FilterValue {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws before any rewind, so no FilterValue is built without a type
      // name.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onIntegerFilterType: GuidedSearchGetRefinementsQuery.OnIntegerFilterType? = null
      // For example {"__typename":"IntegerFilterType","intValue":3} passes this check and gives
      // intValue 3; any other type name leaves onIntegerFilterType null.
      if (possibleTypes("IntegerFilterType").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind relies on Custom reading filterValue through obj(true); without that
        // buffering there is no start to return to.
        reader.rewind()
        _onIntegerFilterType = GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIntegerFilterType.fromJson(reader, customScalarAdapters)
      }

      return GuidedSearchGetRefinementsQuery.FilterValue(
        __typename = __typename,
        onIntegerFilterType = _onIntegerFilterType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.FilterValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onIntegerFilterType != null) {
        // intValue goes into the same object as __typename, giving for example
        // {"__typename":"IntegerFilterType","intValue":3}.
        GuidedSearchGetRefinementsQuery_ResponseAdapter.OnIntegerFilterType.toJson(writer, customScalarAdapters, value.onIntegerFilterType)
      }

    }
  }

  /**
   * Holds the active refinements list; the list as a whole may be null, but each element present
   * must be a full ActiveRefinement.
   */
  object GuidedSearchGetRefinements : Adapter<GuidedSearchGetRefinementsQuery.GuidedSearchGetRefinements> {
    val RESPONSE_NAMES: List<String> = listOf("activeRefinements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.GuidedSearchGetRefinements {
      var _activeRefinements: List<GuidedSearchGetRefinementsQuery.ActiveRefinement>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read inside out: obj() per element, list() for the array, and nullable() so a JSON
          // null in place of the array gives null.
          0 -> _activeRefinements = ActiveRefinement.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent activeRefinements key also leaves the value null; only a present array gives a
      // list, possibly empty.
      return GuidedSearchGetRefinementsQuery.GuidedSearchGetRefinements(
        activeRefinements = _activeRefinements
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.GuidedSearchGetRefinements) {
      writer.name("activeRefinements")
      // Uses the same wrapper chain as the read, so a null list is written as JSON null under its
      // key.
      ActiveRefinement.obj().list().nullable().toJson(writer, customScalarAdapters, value.activeRefinements)

    }
  }

  /**
   * Monthly HOA fee range; either bound may be null, and an absent key reads the same as a JSON
   * null.
   */
  object HoaFeePerMonth : Adapter<GuidedSearchGetRefinementsQuery.HoaFeePerMonth> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.HoaFeePerMonth {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.HoaFeePerMonth(
        min = _min,
        max = _max
      )
    }

    /**
     * Writes both bounds under fixed keys, min first, with nulls written explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.HoaFeePerMonth) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * List price range as Int bounds, read as sent; nothing in this adapter converts to or from
   * monthly prices.
   */
  object ListPrice : Adapter<GuidedSearchGetRefinementsQuery.ListPrice> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.ListPrice {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for min reads as null, meaning no lower price bound in this range.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.ListPrice(
        min = _min,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.ListPrice) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * Living area bounds as optional Ints; these nullable values fit the Int? parameters of
   * HomeSizeValue's getMinValueFromQuMinValue and getMaxValueFromQuMaxValue, which turn null into
   * ANY.
   */
  object LivingAreaSquareFeet : Adapter<GuidedSearchGetRefinementsQuery.LivingAreaSquareFeet> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.LivingAreaSquareFeet {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.LivingAreaSquareFeet(
        min = _min,
        max = _max
      )
    }

    /**
     * Both bounds are written, with null for an open side, in the order the names are listed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.LivingAreaSquareFeet) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * Lot area bounds as optional Ints; LotSizeValue's getMinValueFromQuMinValue and
   * getMaxValueFromQuMaxValue take the same Int? type and treat null as ANY.
   */
  object LotAreaSquareFeet : Adapter<GuidedSearchGetRefinementsQuery.LotAreaSquareFeet> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.LotAreaSquareFeet {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.LotAreaSquareFeet(
        min = _min,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.LotAreaSquareFeet) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * The monthly cost settings: an optional down payment, a required cost range and an optional
   * credit score bucket.
   */
  object MonthlyCost : Adapter<GuidedSearchGetRefinementsQuery.MonthlyCost> {
    /**
     * Three names, positions 0 to 2, matching the three branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("downPaymentAmount", "monthlyCost", "creditScoreBucket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.MonthlyCost {
      var _downPaymentAmount: Int? = null
      var _monthlyCost: GuidedSearchGetRefinementsQuery.MonthlyCost1? = null
      var _creditScoreBucket: com.galvedex.android.webservices.queries.zggraph.type.CreditScoreRangeBucket? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The down payment is an optional Int; a JSON null or an absent key both give null.
          0 -> _downPaymentAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() without nullable(): monthlyCost must be present as an object, and its absence
          // ends the read through missingField below.
          1 -> _monthlyCost = MonthlyCost1.obj().fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter, so a JSON null credit bucket reads as null instead
          // of going to the enum adapter.
          2 -> _creditScoreBucket = CreditScoreRangeBucket_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only monthlyCost is required; a MonthlyCost without a down payment or credit bucket is
      // still built.
      return GuidedSearchGetRefinementsQuery.MonthlyCost(
        downPaymentAmount = _downPaymentAmount,
        monthlyCost = _monthlyCost ?: missingField(reader, "monthlyCost"),
        creditScoreBucket = _creditScoreBucket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.MonthlyCost) {
      writer.name("downPaymentAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.downPaymentAmount)

      writer.name("monthlyCost")
      MonthlyCost1.obj().toJson(writer, customScalarAdapters, value.monthlyCost)

      writer.name("creditScoreBucket")
      // The credit bucket is written through the same nullable wrapper, so a null bucket goes out
      // as JSON null.
      CreditScoreRangeBucket_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.creditScoreBucket)

    }
  }

  /**
   * The min/max range nested under MonthlyCost's monthlyCost field; both bounds are optional Ints.
   */
  object MonthlyCost1 : Adapter<GuidedSearchGetRefinementsQuery.MonthlyCost1> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.MonthlyCost1 {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.MonthlyCost1(
        min = _min,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.MonthlyCost1) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * Reads areUtilitiesIncluded from the Filter object; the flag is required, so a Filter typed
   * AreUtilitiesIncludedFilterType without it fails the whole read.
   */
  object OnAreUtilitiesIncludedFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnAreUtilitiesIncludedFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("areUtilitiesIncluded")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnAreUtilitiesIncludedFilterType {
      var _areUtilitiesIncluded: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _areUtilitiesIncluded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnAreUtilitiesIncludedFilterType(
        areUtilitiesIncluded = _areUtilitiesIncluded ?: missingField(reader, "areUtilitiesIncluded")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnAreUtilitiesIncludedFilterType) {
      writer.name("areUtilitiesIncluded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.areUtilitiesIncluded)

    }
  }

  /**
   * Fragment holding a list of the service's basement status values, read from the shared Filter
   * object.
   */
  object OnBasementStatusesFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnBasementStatusesFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("basementStatuses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnBasementStatusesFilterType {
      var _basementStatuses: List<com.galvedex.android.webservices.queries.zggraph.type.SearchBasementStatusType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Order is kept as sent, and an empty array is a valid, empty list.
          0 -> _basementStatuses = SearchBasementStatusType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnBasementStatusesFilterType(
        basementStatuses = _basementStatuses ?: missingField(reader, "basementStatuses")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnBasementStatusesFilterType) {
      writer.name("basementStatuses")
      SearchBasementStatusType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.basementStatuses)

    }
  }

  /**
   * Fragment for BathroomCountFilterType; it requires the bathroomCount object but not its bounds.
   */
  object OnBathroomCountFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnBathroomCountFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("bathroomCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnBathroomCountFilterType {
      var _bathroomCount: GuidedSearchGetRefinementsQuery.BathroomCount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested object for BathroomCount, whose bounds are Doubles.
          0 -> _bathroomCount = BathroomCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnBathroomCountFilterType(
        bathroomCount = _bathroomCount ?: missingField(reader, "bathroomCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnBathroomCountFilterType) {
      writer.name("bathroomCount")
      BathroomCount.obj().toJson(writer, customScalarAdapters, value.bathroomCount)

    }
  }

  /**
   * Fragment for BedroomCountFilterType, reading the nested bedroomCount range.
   */
  object OnBedroomCountFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnBedroomCountFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("bedroomCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnBedroomCountFilterType {
      var _bedroomCount: GuidedSearchGetRefinementsQuery.BedroomCount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bedroomCount = BedroomCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Filter typed BedroomCountFilterType with no bedroomCount key throws here, even though
      // its type already matched.
      return GuidedSearchGetRefinementsQuery.OnBedroomCountFilterType(
        bedroomCount = _bedroomCount ?: missingField(reader, "bedroomCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnBedroomCountFilterType) {
      writer.name("bedroomCount")
      BedroomCount.obj().toJson(writer, customScalarAdapters, value.bedroomCount)

    }
  }

  /**
   * Fragment for CommuteFilterType, reading the nested commute object.
   */
  object OnCommuteFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnCommuteFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("commute")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnCommuteFilterType {
      var _commute: GuidedSearchGetRefinementsQuery.Commute? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The three required commute fields are checked inside Commute, so a commute object
          // missing its mode fails even though this fragment found its commute key.
          0 -> _commute = Commute.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnCommuteFilterType(
        commute = _commute ?: missingField(reader, "commute")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnCommuteFilterType) {
      writer.name("commute")
      Commute.obj().toJson(writer, customScalarAdapters, value.commute)

    }
  }

  /**
   * Fragment for DaysOnMarketFilterType, reading the nested daysOnMarket range.
   */
  object OnDaysOnMarketFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnDaysOnMarketFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("daysOnMarket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnDaysOnMarketFilterType {
      var _daysOnMarket: GuidedSearchGetRefinementsQuery.DaysOnMarket? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _daysOnMarket = DaysOnMarket.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnDaysOnMarketFilterType(
        daysOnMarket = _daysOnMarket ?: missingField(reader, "daysOnMarket")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnDaysOnMarketFilterType) {
      writer.name("daysOnMarket")
      DaysOnMarket.obj().toJson(writer, customScalarAdapters, value.daysOnMarket)

    }
  }

  /**
   * Fragment for ExcludeFilterType, reading the nested, polymorphic exclude object.
   */
  object OnExcludeFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnExcludeFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("exclude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnExcludeFilterType {
      var _exclude: GuidedSearchGetRefinementsQuery.Exclude? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) so that Exclude can rewind to the start of the exclude object
          // for its fragment read.
          0 -> _exclude = Exclude.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnExcludeFilterType(
        exclude = _exclude ?: missingField(reader, "exclude")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnExcludeFilterType) {
      writer.name("exclude")
      Exclude.obj(true).toJson(writer, customScalarAdapters, value.exclude)

    }
  }

  /**
   * In-unit laundry flag fragment; one required boolean taken from the shared Filter object.
   */
  object OnHasInUnitLaundryFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasInUnitLaundryFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasInUnitLaundry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasInUnitLaundryFilterType {
      var _hasInUnitLaundry: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasInUnitLaundry = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasInUnitLaundryFilterType(
        hasInUnitLaundry = _hasInUnitLaundry ?: missingField(reader, "hasInUnitLaundry")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasInUnitLaundryFilterType) {
      writer.name("hasInUnitLaundry")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasInUnitLaundry)

    }
  }

  /**
   * Air conditioning flag fragment; a JSON false still fills the fragment with false.
   */
  object OnHasAirConditioningFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasAirConditioningFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasAirConditioning")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasAirConditioningFilterType {
      var _hasAirConditioning: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasAirConditioning = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasAirConditioningFilterType(
        hasAirConditioning = _hasAirConditioning ?: missingField(reader, "hasAirConditioning")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasAirConditioningFilterType) {
      writer.name("hasAirConditioning")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAirConditioning)

    }
  }

  /**
   * Instant tour flag fragment, read from the same object Filter already scanned for __typename.
   */
  object OnHasInstantTourFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasInstantTourFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasInstantTour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasInstantTourFilterType {
      var _hasInstantTour: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasInstantTour = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasInstantTourFilterType(
        hasInstantTour = _hasInstantTour ?: missingField(reader, "hasInstantTour")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasInstantTourFilterType) {
      writer.name("hasInstantTour")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasInstantTour)

    }
  }

  /**
   * Outdoor space flag fragment; only hasOutdoorSpace is stored from the Filter object.
   */
  object OnHasOutdoorSpaceFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasOutdoorSpaceFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasOutdoorSpace")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasOutdoorSpaceFilterType {
      var _hasOutdoorSpace: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasOutdoorSpace = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasOutdoorSpaceFilterType(
        hasOutdoorSpace = _hasOutdoorSpace ?: missingField(reader, "hasOutdoorSpace")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasOutdoorSpaceFilterType) {
      writer.name("hasOutdoorSpace")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOutdoorSpace)

    }
  }

  /**
   * Hardwood floor flag fragment; the key is required once Filter has matched this type.
   */
  object OnHasHardwoodFloorFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasHardwoodFloorFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasHardwoodFloor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasHardwoodFloorFilterType {
      var _hasHardwoodFloor: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasHardwoodFloor = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasHardwoodFloorFilterType(
        hasHardwoodFloor = _hasHardwoodFloor ?: missingField(reader, "hasHardwoodFloor")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasHardwoodFloorFilterType) {
      writer.name("hasHardwoodFloor")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasHardwoodFloor)

    }
  }

  /**
   * Open house flag fragment; an object without hasOpenHouse fails the read through missingField.
   */
  object OnHasOpenHouseFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasOpenHouseFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasOpenHouse")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasOpenHouseFilterType {
      var _hasOpenHouse: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasOpenHouse = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasOpenHouseFilterType(
        hasOpenHouse = _hasOpenHouse ?: missingField(reader, "hasOpenHouse")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasOpenHouseFilterType) {
      writer.name("hasOpenHouse")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOpenHouse)

    }
  }

  /**
   * Disabled access flag fragment, following the same one-required-key pattern.
   */
  object OnHasDisabledAccessFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasDisabledAccessFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasDisabledAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasDisabledAccessFilterType {
      var _hasDisabledAccess: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasDisabledAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasDisabledAccessFilterType(
        hasDisabledAccess = _hasDisabledAccess ?: missingField(reader, "hasDisabledAccess")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasDisabledAccessFilterType) {
      writer.name("hasDisabledAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDisabledAccess)

    }
  }

  /**
   * On-site parking flag fragment; separate from the ParkingSpaces range used by the parking
   * spaces fragment.
   */
  object OnHasOnSiteParkingFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasOnSiteParkingFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasOnSiteParking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasOnSiteParkingFilterType {
      var _hasOnSiteParking: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasOnSiteParking = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasOnSiteParkingFilterType(
        hasOnSiteParking = _hasOnSiteParking ?: missingField(reader, "hasOnSiteParking")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasOnSiteParkingFilterType) {
      writer.name("hasOnSiteParking")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOnSiteParking)

    }
  }

  /**
   * Elevator access flag fragment; reads and writes only hasElevatorAccess.
   */
  object OnHasElevatorAccessFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasElevatorAccessFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasElevatorAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasElevatorAccessFilterType {
      var _hasElevatorAccess: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasElevatorAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasElevatorAccessFilterType(
        hasElevatorAccess = _hasElevatorAccess ?: missingField(reader, "hasElevatorAccess")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasElevatorAccessFilterType) {
      writer.name("hasElevatorAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasElevatorAccess)

    }
  }

  /**
   * Response side of the hasHousingConnector field that GetIsHousingConnectorFilterInput sends;
   * here the flag may come back true or false.
   */
  object OnHasHousingConnectorFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasHousingConnectorFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasHousingConnector")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasHousingConnectorFilterType {
      var _hasHousingConnector: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasHousingConnector = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasHousingConnectorFilterType(
        hasHousingConnector = _hasHousingConnector ?: missingField(reader, "hasHousingConnector")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasHousingConnectorFilterType) {
      writer.name("hasHousingConnector")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasHousingConnector)

    }
  }

  /**
   * High-speed internet flag fragment; the key is required.
   */
  object OnHasHighSpeedInternetFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasHighSpeedInternetFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasHighSpeedInternet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasHighSpeedInternetFilterType {
      var _hasHighSpeedInternet: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasHighSpeedInternet = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasHighSpeedInternetFilterType(
        hasHighSpeedInternet = _hasHighSpeedInternet ?: missingField(reader, "hasHighSpeedInternet")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasHighSpeedInternetFilterType) {
      writer.name("hasHighSpeedInternet")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasHighSpeedInternet)

    }
  }

  /**
   * Fragment for a top-level ForSaleListingTypesFilterType, holding a required list of listing
   * types.
   */
  object OnForSaleListingTypesFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("forSaleListingTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType {
      var _forSaleListingTypes: List<com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Values are the service's ForSaleListingType enum, the enum toListingTypeStatus
          // produces for requests, where OTHER has no counterpart.
          0 -> _forSaleListingTypes = ForSaleListingType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType(
        forSaleListingTypes = _forSaleListingTypes ?: missingField(reader, "forSaleListingTypes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType) {
      writer.name("forSaleListingTypes")
      ForSaleListingType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.forSaleListingTypes)

    }
  }

  /**
   * Reads the same forSaleListingTypes field as the adapter above but builds
   * OnForSaleListingTypesFilterType1, the model Exclude uses for its fragment.
   */
  object OnForSaleListingTypesFilterType1 : Adapter<GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType1> {
    val RESPONSE_NAMES: List<String> = listOf("forSaleListingTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType1 {
      var _forSaleListingTypes: List<com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _forSaleListingTypes = ForSaleListingType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in the top-level version, a missing forSaleListingTypes key throws through
      // missingField.
      return GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType1(
        forSaleListingTypes = _forSaleListingTypes ?: missingField(reader, "forSaleListingTypes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType1) {
      writer.name("forSaleListingTypes")
      ForSaleListingType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.forSaleListingTypes)

    }
  }

  /**
   * Fragment for HOAFeePerMonthFilterType, reading the nested hoaFeePerMonth range.
   */
  object OnHOAFeePerMonthFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHOAFeePerMonthFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hoaFeePerMonth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHOAFeePerMonthFilterType {
      var _hoaFeePerMonth: GuidedSearchGetRefinementsQuery.HoaFeePerMonth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hoaFeePerMonth = HoaFeePerMonth.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHOAFeePerMonthFilterType(
        hoaFeePerMonth = _hoaFeePerMonth ?: missingField(reader, "hoaFeePerMonth")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHOAFeePerMonthFilterType) {
      writer.name("hoaFeePerMonth")
      HoaFeePerMonth.obj().toJson(writer, customScalarAdapters, value.hoaFeePerMonth)

    }
  }

  /**
   * Fragment for HomeTypesFilterType, holding a required list of home types.
   */
  object OnHomeTypesFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHomeTypesFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("homeTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHomeTypesFilterType {
      var _homeTypes: List<com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decoded as PropertySearchHomeType values, the enum toSearchHomeType maps the app's
          // home types onto.
          0 -> _homeTypes = PropertySearchHomeType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHomeTypesFilterType(
        homeTypes = _homeTypes ?: missingField(reader, "homeTypes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHomeTypesFilterType) {
      writer.name("homeTypes")
      PropertySearchHomeType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.homeTypes)

    }
  }

  /**
   * Fragment of FilterValue for IntegerFilterType; it holds one required integer.
   */
  object OnIntegerFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnIntegerFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("intValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnIntegerFilterType {
      var _intValue: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter rather than its nullable form: intValue must be a number for this fragment
          // to be built.
          0 -> _intValue = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnIntegerFilterType(
        intValue = _intValue ?: missingField(reader, "intValue")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnIntegerFilterType) {
      writer.name("intValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.intValue)

    }
  }

  /**
   * Furnished flag fragment; one required boolean from the shared Filter object.
   */
  object OnIsFurnishedFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnIsFurnishedFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("isFurnished")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnIsFurnishedFilterType {
      var _isFurnished: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isFurnished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnIsFurnishedFilterType(
        isFurnished = _isFurnished ?: missingField(reader, "isFurnished")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnIsFurnishedFilterType) {
      writer.name("isFurnished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFurnished)

    }
  }

  /**
   * Income-restricted flag fragment, following the same one-required-key pattern.
   */
  object OnIsIncomeRestrictedFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnIsIncomeRestrictedFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("isIncomeRestricted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnIsIncomeRestrictedFilterType {
      var _isIncomeRestricted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isIncomeRestricted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnIsIncomeRestrictedFilterType(
        isIncomeRestricted = _isIncomeRestricted ?: missingField(reader, "isIncomeRestricted")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnIsIncomeRestrictedFilterType) {
      writer.name("isIncomeRestricted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isIncomeRestricted)

    }
  }

  /**
   * Price-reduced flag fragment; false is kept as a value, and only an absent key throws.
   */
  object OnIsPriceReducedFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnIsPriceReducedFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("isPriceReduced")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnIsPriceReducedFilterType {
      var _isPriceReduced: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPriceReduced = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnIsPriceReducedFilterType(
        isPriceReduced = _isPriceReduced ?: missingField(reader, "isPriceReduced")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnIsPriceReducedFilterType) {
      writer.name("isPriceReduced")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPriceReduced)

    }
  }

  /**
   * Room-for-rent flag fragment; reads and writes only isRoomForRent.
   */
  object OnIsRoomForRentFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnIsRoomForRentFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("isRoomForRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnIsRoomForRentFilterType {
      var _isRoomForRent: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isRoomForRent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnIsRoomForRentFilterType(
        isRoomForRent = _isRoomForRent ?: missingField(reader, "isRoomForRent")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnIsRoomForRentFilterType) {
      writer.name("isRoomForRent")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRoomForRent)

    }
  }

  /**
   * Senior community flag fragment; a Filter of this type without the key fails the read.
   */
  object OnIsSeniorCommunityFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnIsSeniorCommunityFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("isSeniorCommunity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnIsSeniorCommunityFilterType {
      var _isSeniorCommunity: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isSeniorCommunity = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnIsSeniorCommunityFilterType(
        isSeniorCommunity = _isSeniorCommunity ?: missingField(reader, "isSeniorCommunity")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnIsSeniorCommunityFilterType) {
      writer.name("isSeniorCommunity")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorCommunity)

    }
  }

  /**
   * Short-term lease flag fragment, the last fragment Filter checks.
   */
  object OnIsShortTermLeaseFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnIsShortTermLeaseFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("isShortTermLease")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnIsShortTermLeaseFilterType {
      var _isShortTermLease: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isShortTermLease = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnIsShortTermLeaseFilterType(
        isShortTermLease = _isShortTermLease ?: missingField(reader, "isShortTermLease")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnIsShortTermLeaseFilterType) {
      writer.name("isShortTermLease")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShortTermLease)

    }
  }

  /**
   * Single-story flag fragment; one required boolean.
   */
  object OnIsSingleStoryFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnIsSingleStoryFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("isSingleStory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnIsSingleStoryFilterType {
      var _isSingleStory: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isSingleStory = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnIsSingleStoryFilterType(
        isSingleStory = _isSingleStory ?: missingField(reader, "isSingleStory")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnIsSingleStoryFilterType) {
      writer.name("isSingleStory")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSingleStory)

    }
  }

  /**
   * Waterfront flag fragment; only isWaterfront is stored from the Filter object.
   */
  object OnIsWaterfrontFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnIsWaterfrontFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("isWaterfront")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnIsWaterfrontFilterType {
      var _isWaterfront: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isWaterfront = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnIsWaterfrontFilterType(
        isWaterfront = _isWaterfront ?: missingField(reader, "isWaterfront")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnIsWaterfrontFilterType) {
      writer.name("isWaterfront")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWaterfront)

    }
  }

  /**
   * Fragment for KeywordsFilterType, holding a required list of keyword strings.
   */
  object OnKeywordsFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnKeywordsFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("keywords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnKeywordsFilterType {
      var _keywords: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through StringAdapter, so the array is expected to hold strings, not
          // objects.
          0 -> _keywords = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnKeywordsFilterType(
        keywords = _keywords ?: missingField(reader, "keywords")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnKeywordsFilterType) {
      writer.name("keywords")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.keywords)

    }
  }

  /**
   * Showcase flag fragment, following the one-required-key pattern.
   */
  object OnHasShowcaseFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasShowcaseFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasShowcase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasShowcaseFilterType {
      var _hasShowcase: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasShowcase = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasShowcaseFilterType(
        hasShowcase = _hasShowcase ?: missingField(reader, "hasShowcase")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasShowcaseFilterType) {
      writer.name("hasShowcase")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasShowcase)

    }
  }

  /**
   * Tour-it-now flag fragment; reads and writes only hasTourItNow.
   */
  object OnHasTourItNowFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasTourItNowFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasTourItNow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasTourItNowFilterType {
      var _hasTourItNow: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasTourItNow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasTourItNowFilterType(
        hasTourItNow = _hasTourItNow ?: missingField(reader, "hasTourItNow")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasTourItNowFilterType) {
      writer.name("hasTourItNow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTourItNow)

    }
  }

  /**
   * Virtual tour flag fragment; a missing hasVirtualTour throws through missingField.
   */
  object OnHasVirtualTourFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnHasVirtualTourFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("hasVirtualTour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnHasVirtualTourFilterType {
      var _hasVirtualTour: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasVirtualTour = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnHasVirtualTourFilterType(
        hasVirtualTour = _hasVirtualTour ?: missingField(reader, "hasVirtualTour")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnHasVirtualTourFilterType) {
      writer.name("hasVirtualTour")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVirtualTour)

    }
  }

  /**
   * Fragment for ListPriceFilterType, reading the nested listPrice range.
   */
  object OnListPriceFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnListPriceFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("listPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnListPriceFilterType {
      var _listPrice: GuidedSearchGetRefinementsQuery.ListPrice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The listPrice object itself is required, while its min and max are left optional by
          // ListPrice.
          0 -> _listPrice = ListPrice.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnListPriceFilterType(
        listPrice = _listPrice ?: missingField(reader, "listPrice")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnListPriceFilterType) {
      writer.name("listPrice")
      ListPrice.obj().toJson(writer, customScalarAdapters, value.listPrice)

    }
  }

  /**
   * Fragment for LivingAreaSquareFeetFilterType, reading the nested livingAreaSquareFeet range.
   */
  object OnLivingAreaSquareFeetFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnLivingAreaSquareFeetFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("livingAreaSquareFeet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnLivingAreaSquareFeetFilterType {
      var _livingAreaSquareFeet: GuidedSearchGetRefinementsQuery.LivingAreaSquareFeet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _livingAreaSquareFeet = LivingAreaSquareFeet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnLivingAreaSquareFeetFilterType(
        livingAreaSquareFeet = _livingAreaSquareFeet ?: missingField(reader, "livingAreaSquareFeet")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnLivingAreaSquareFeetFilterType) {
      writer.name("livingAreaSquareFeet")
      LivingAreaSquareFeet.obj().toJson(writer, customScalarAdapters, value.livingAreaSquareFeet)

    }
  }

  /**
   * Fragment for LotAreaSquareFeetFilterType, reading the nested lotAreaSquareFeet range.
   */
  object OnLotAreaSquareFeetFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnLotAreaSquareFeetFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("lotAreaSquareFeet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnLotAreaSquareFeetFilterType {
      var _lotAreaSquareFeet: GuidedSearchGetRefinementsQuery.LotAreaSquareFeet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lotAreaSquareFeet = LotAreaSquareFeet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnLotAreaSquareFeetFilterType(
        lotAreaSquareFeet = _lotAreaSquareFeet ?: missingField(reader, "lotAreaSquareFeet")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnLotAreaSquareFeetFilterType) {
      writer.name("lotAreaSquareFeet")
      LotAreaSquareFeet.obj().toJson(writer, customScalarAdapters, value.lotAreaSquareFeet)

    }
  }

  /**
   * Fragment for MonthlyCostFilterType; the outer monthlyCost key holds a MonthlyCost, which in
   * turn holds its own monthlyCost range.
   */
  object OnMonthlyCostFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnMonthlyCostFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("monthlyCost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnMonthlyCostFilterType {
      var _monthlyCost: GuidedSearchGetRefinementsQuery.MonthlyCost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the outer monthlyCost object, and MonthlyCost opens the inner one through
          // its own obj() call.
          0 -> _monthlyCost = MonthlyCost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnMonthlyCostFilterType(
        monthlyCost = _monthlyCost ?: missingField(reader, "monthlyCost")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnMonthlyCostFilterType) {
      writer.name("monthlyCost")
      MonthlyCost.obj().toJson(writer, customScalarAdapters, value.monthlyCost)

    }
  }

  /**
   * Fragment for ParkingSpacesFilterType, reading the nested parkingSpaces range.
   */
  object OnParkingSpacesFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnParkingSpacesFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("parkingSpaces")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnParkingSpacesFilterType {
      var _parkingSpaces: GuidedSearchGetRefinementsQuery.ParkingSpaces? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _parkingSpaces = ParkingSpaces.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnParkingSpacesFilterType(
        parkingSpaces = _parkingSpaces ?: missingField(reader, "parkingSpaces")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnParkingSpacesFilterType) {
      writer.name("parkingSpaces")
      ParkingSpaces.obj().toJson(writer, customScalarAdapters, value.parkingSpaces)

    }
  }

  /**
   * Fragment for PendingPropertyStatusesFilterType, holding a required list of pending statuses.
   */
  object OnPendingPropertyStatusesFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnPendingPropertyStatusesFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("pendingPropertyStatuses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnPendingPropertyStatusesFilterType {
      var _pendingPropertyStatuses: List<com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatusType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pendingPropertyStatuses = PendingPropertyStatusType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnPendingPropertyStatusesFilterType(
        pendingPropertyStatuses = _pendingPropertyStatuses ?: missingField(reader, "pendingPropertyStatuses")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnPendingPropertyStatusesFilterType) {
      writer.name("pendingPropertyStatuses")
      PendingPropertyStatusType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.pendingPropertyStatuses)

    }
  }

  /**
   * Fragment for PetsAllowedFilterType; it holds one enum value rather than a list.
   */
  object OnPetsAllowedFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnPetsAllowedFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("petsAllowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnPetsAllowedFilterType {
      var _petsAllowed: com.galvedex.android.webservices.queries.zggraph.type.PetsAllowedType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is used without nullable(), since petsAllowed is required in this
          // fragment.
          0 -> _petsAllowed = PetsAllowedType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnPetsAllowedFilterType(
        petsAllowed = _petsAllowed ?: missingField(reader, "petsAllowed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnPetsAllowedFilterType) {
      writer.name("petsAllowed")
      PetsAllowedType_ResponseAdapter.toJson(writer, customScalarAdapters, value.petsAllowed)

    }
  }

  /**
   * Rental applications flag fragment; one required boolean.
   */
  object OnRentalApplicationsAcceptedFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnRentalApplicationsAcceptedFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("rentalApplicationsAccepted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnRentalApplicationsAcceptedFilterType {
      var _rentalApplicationsAccepted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalApplicationsAccepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnRentalApplicationsAcceptedFilterType(
        rentalApplicationsAccepted = _rentalApplicationsAccepted ?: missingField(reader, "rentalApplicationsAccepted")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnRentalApplicationsAcceptedFilterType) {
      writer.name("rentalApplicationsAccepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAccepted)

    }
  }

  /**
   * Fragment for RentalAvailabilityDateFilterType, reading the nested rentalAvailabilityDate
   * range.
   */
  object OnRentalAvailabilityDateFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnRentalAvailabilityDateFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("rentalAvailabilityDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnRentalAvailabilityDateFilterType {
      var _rentalAvailabilityDate: GuidedSearchGetRefinementsQuery.RentalAvailabilityDate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalAvailabilityDate = RentalAvailabilityDate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnRentalAvailabilityDateFilterType(
        rentalAvailabilityDate = _rentalAvailabilityDate ?: missingField(reader, "rentalAvailabilityDate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnRentalAvailabilityDateFilterType) {
      writer.name("rentalAvailabilityDate")
      RentalAvailabilityDate.obj().toJson(writer, customScalarAdapters, value.rentalAvailabilityDate)

    }
  }

  /**
   * Fragment holding a required list of rental marketing treatments.
   */
  object OnRentalMarketingTreatmentsFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnRentalMarketingTreatmentsFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("rentalMarketingTreatments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnRentalMarketingTreatmentsFilterType {
      var _rentalMarketingTreatments: List<com.galvedex.android.webservices.queries.zggraph.type.RentalMarketingTreatment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rentalMarketingTreatments = RentalMarketingTreatment_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnRentalMarketingTreatmentsFilterType(
        rentalMarketingTreatments = _rentalMarketingTreatments ?: missingField(reader, "rentalMarketingTreatments")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnRentalMarketingTreatmentsFilterType) {
      writer.name("rentalMarketingTreatments")
      RentalMarketingTreatment_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.rentalMarketingTreatments)

    }
  }

  /**
   * Fragment holding a required list of special housing types.
   */
  object OnSpecialHousingTypesFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnSpecialHousingTypesFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("specialHousingTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnSpecialHousingTypesFilterType {
      var _specialHousingTypes: List<com.galvedex.android.webservices.queries.zggraph.type.SpecialHousingType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _specialHousingTypes = SpecialHousingType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnSpecialHousingTypesFilterType(
        specialHousingTypes = _specialHousingTypes ?: missingField(reader, "specialHousingTypes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnSpecialHousingTypesFilterType) {
      writer.name("specialHousingTypes")
      SpecialHousingType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.specialHousingTypes)

    }
  }

  /**
   * Fragment holding a required list of view types.
   */
  object OnViewTypesFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnViewTypesFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("viewTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnViewTypesFilterType {
      var _viewTypes: List<com.galvedex.android.webservices.queries.zggraph.type.SearchViewType>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewTypes = SearchViewType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnViewTypesFilterType(
        viewTypes = _viewTypes ?: missingField(reader, "viewTypes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnViewTypesFilterType) {
      writer.name("viewTypes")
      SearchViewType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.viewTypes)

    }
  }

  /**
   * Fragment for YearBuiltFilterType, reading the nested yearBuilt range.
   */
  object OnYearBuiltFilterType : Adapter<GuidedSearchGetRefinementsQuery.OnYearBuiltFilterType> {
    val RESPONSE_NAMES: List<String> = listOf("yearBuilt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.OnYearBuiltFilterType {
      var _yearBuilt: GuidedSearchGetRefinementsQuery.YearBuilt? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _yearBuilt = YearBuilt.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.OnYearBuiltFilterType(
        yearBuilt = _yearBuilt ?: missingField(reader, "yearBuilt")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.OnYearBuiltFilterType) {
      writer.name("yearBuilt")
      YearBuilt.obj().toJson(writer, customScalarAdapters, value.yearBuilt)

    }
  }

  /**
   * Parking spaces range as optional Ints; ParkingSpotsValue.getValueFromQuValue clamps an Int
   * into 0 to 4, but takes a non-null Int, so these bounds would need a null check before reaching
   * it.
   */
  object ParkingSpaces : Adapter<GuidedSearchGetRefinementsQuery.ParkingSpaces> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.ParkingSpaces {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or absent min both read as null.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.ParkingSpaces(
        min = _min,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.ParkingSpaces) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * Availability date range whose bounds are kept untyped, as whatever JSON value the response
   * holds.
   */
  object RentalAvailabilityDate : Adapter<GuidedSearchGetRefinementsQuery.RentalAvailabilityDate> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.RentalAvailabilityDate {
      // Typed Any? because NullableAnyAdapter gives back whatever the JSON value was; code using
      // it has to check the runtime type first.
      var _min: Any? = null
      var _max: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null reads as null here, the same as an absent key.
          0 -> _min = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.RentalAvailabilityDate(
        min = _min,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.RentalAvailabilityDate) {
      writer.name("min")
      // The untyped value is written back through the same adapter, so what was read can be
      // written out unchanged in form.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }

  /**
   * Year built range as optional Ints; an open side reads and writes as null.
   */
  object YearBuilt : Adapter<GuidedSearchGetRefinementsQuery.YearBuilt> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuidedSearchGetRefinementsQuery.YearBuilt {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated min key would replace the earlier value, since each branch simply assigns.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GuidedSearchGetRefinementsQuery.YearBuilt(
        min = _min,
        max = _max
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuidedSearchGetRefinementsQuery.YearBuilt) {
      writer.name("min")
      // Writes min then max, each under its key even when null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

    }
  }
}
