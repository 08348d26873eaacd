/*
 * Builds analytics collection items that describe an active search refinement. Each non-null
 * filter becomes a type/value map, and these maps are combined with the refinement label, its
 * index and the item type in a GenericCollectionItem builder. Anvil binds the class as the
 * GenericCollectionItemBuilder in AppScope. The value string for a filter comes from
 * toGenericCollectionItemValueString. That function first tries structured fields serialized to
 * JSON, then scalar fields as plain strings, and finally falls back to an empty string.
 */
package com.galvedex.android.home.search.filter.pills.analytics

import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GenericCollectionItemBuilderImpl @Inject constructor() : GenericCollectionItemBuilder {

    override fun getItemForActiveRefinement(
        index: Int,
        activeRefinement: GuidedSearchGetRefinementsQuery.ActiveRefinement,
        type: FilterPillsGenericCollectionItemTypes,
    ): GenericCollectionItem {
        // Null entries are skipped, so items can hold fewer maps than there are filters. An empty
        // filter list gives an empty items list.
        val items = activeRefinement.filters.filterNotNull().map {
            mapOf(
                "type" to it.__typename,
                "value" to it.toGenericCollectionItemValueString(),
            )
        }

        // The index is stored as a string because collectionData takes a string-to-string map.
        val data = mutableMapOf<String, String>()
        data["index"] = index.toString()

        val itemBuilder = GenericCollectionItem.Builder()
            .collectionTypeTxt(type.value)
            .collectionTitleTxt(activeRefinement.label)
            .collectionData(data)
            .collectionItems(items)

        return itemBuilder.build()
    }
}

/**
 * Only one value is reported per filter, namely the first non-null field in list order. If a
 * filter carries several fragments, the earlier one in these lists wins.
 */
fun GuidedSearchGetRefinementsQuery.Filter.toGenericCollectionItemValueString(): String {
    val gson = Gson()

    // Try JSON-serialized values first
    val jsonSerializedFields = listOf(
        onBathroomCountFilterType?.bathroomCount,
        onBedroomCountFilterType?.bedroomCount,
        onListPriceFilterType?.listPrice,
        onHOAFeePerMonthFilterType?.hoaFeePerMonth,
        onDaysOnMarketFilterType?.daysOnMarket,
        onCommuteFilterType?.commute,
        onParkingSpacesFilterType?.parkingSpaces,
        onLivingAreaSquareFeetFilterType?.livingAreaSquareFeet,
        onLotAreaSquareFeetFilterType?.lotAreaSquareFeet,
        onYearBuiltFilterType?.yearBuilt,
        onKeywordsFilterType?.keywords,
        onViewTypesFilterType?.viewTypes,
        onPendingPropertyStatusesFilterType?.pendingPropertyStatuses,
        onHomeTypesFilterType?.homeTypes,
        onBasementStatusesFilterType?.basementStatuses,
        onForSaleListingTypesFilterType?.forSaleListingTypes,
        onMonthlyCostFilterType?.monthlyCost,
        onRentalMarketingTreatmentsFilterType?.rentalMarketingTreatments
    )

    // Because filterNotNull runs before firstOrNull, unset fragments are skipped rather than
    // ending the search.
    val jsonSerializedValue = jsonSerializedFields.filterNotNull().firstOrNull()
    if (jsonSerializedValue != null) {
        return gson.toJson(jsonSerializedValue)
    }

    // Only the upper bound of the availability date range is reported; the lower bound is not read
    // here.
    val rentalAvailabilityDateMax = onRentalAvailabilityDateFilterType?.rentalAvailabilityDate?.max

    // Raw value of the pets-allowed enum
    val petsAllowedRawValue = onPetsAllowedFilterType?.petsAllowed?.rawValue

    // Then fall back to the availability date, the pets-allowed value and the boolean values as plain strings
    val directValueFields = listOf(
        rentalAvailabilityDateMax,
        petsAllowedRawValue,
        onIsSeniorCommunityFilterType?.isSeniorCommunity,
        onIsSingleStoryFilterType?.isSingleStory,
        onIsIncomeRestrictedFilterType?.isIncomeRestricted,
        onHasHousingConnectorFilterType?.hasHousingConnector,
        onHasInUnitLaundryFilterType?.hasInUnitLaundry,
        onHasOnSiteParkingFilterType?.hasOnSiteParking,
        onHasOpenHouseFilterType?.hasOpenHouse,
        onIsWaterfrontFilterType?.isWaterfront,
        onHasAirConditioningFilterType?.hasAirConditioning,
        onHasPoolFilterType?.hasPool,
        onRentalApplicationsAcceptedFilterType?.rentalApplicationsAccepted,
        onHasGarageFilterType?.hasGarage,
        onIsPriceReducedFilterType?.isPriceReduced,
        onIsRoomForRentFilterType?.isRoomForRent,
        onHasVirtualTourFilterType?.hasVirtualTour
    )

    // Booleans become "true" or "false", and other values use toString. A filter with none of
    // these fields set yields an empty string.
    return directValueFields.filterNotNull().firstOrNull()?.toString() ?: ""
}
