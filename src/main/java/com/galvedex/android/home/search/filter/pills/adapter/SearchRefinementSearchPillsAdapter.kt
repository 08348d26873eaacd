/*
 * Turns an active search refinement from the GraphQL query into the state of a filter pill.
 * fromActiveRefinementToPill returns null for a missing or unlabeled refinement. Otherwise it
 * combines four derived values: an id from buildFilterPillId, a display label from getLabel, an
 * accessibility description from breakupAcronym, and a group type from getFilterGroupType. Every
 * derivation looks only at the first filter of the refinement, so any later filters never affect
 * the pill. Display strings come from the injected StringProvider.
 */
package com.galvedex.android.home.search.filter.pills.adapter

import com.galvedex.android.home.search.filter.pills.GroupFilterType
import com.galvedex.android.home.search.filter.pills.impl.R
import com.galvedex.android.home.search.filter.pills.ui.state.ActiveFilterPillState
import com.galvedex.android.home.search.refinement.CustomFilters
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.util.breakupAcronym
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType
import javax.inject.Inject

class SearchRefinementSearchPillsAdapter @Inject constructor(private val stringProvider: StringProvider) {

    @Suppress("ReturnCount")
    fun fromActiveRefinementToPill(
        activeRefinement: GuidedSearchGetRefinementsQuery.ActiveRefinement?,
        expanded: Boolean,
        isIncludeOnlyRental: Boolean,
    ): ActiveFilterPillState? {
        // An empty label counts the same as a missing refinement, so callers must accept a null
        // result and show no pill.
        if (activeRefinement == null || activeRefinement.label.isEmpty()) {
            return null
        }

        return ActiveFilterPillState(
            id = buildFilterPillId(activeRefinement),
            label = activeRefinement.getLabel(isIncludeOnlyRental),
            contentDescription = activeRefinement.label.breakupAcronym(
                stringProvider.getString(R.string.hoa_acronym),
            ),
            groupFilterType = getFilterGroupType(activeRefinement),
            expanded = expanded,
        )
    }

    @Suppress("CyclomaticComplexMethod")
    private fun getFilterGroupType(activeRefinement: GuidedSearchGetRefinementsQuery.ActiveRefinement): GroupFilterType? {
        // The branches are tested in order and the first match wins. A first filter that sets both
        // a monthly cost and a list price fragment still maps to PAYMENT. Fragment types with no
        // branch here, such as pets allowed or keywords, produce a null group type.
        return if (activeRefinement.filters.isEmpty()) {
            null
        } else if (activeRefinement.filters.first().onMonthlyCostFilterType != null ||
            activeRefinement.filters.first().onListPriceFilterType != null
        ) {
            GroupFilterType.PAYMENT
        } else if (activeRefinement.filters.first().onForSaleListingTypesFilterType != null) {
            GroupFilterType.LISTING_TYPE
        } else if (activeRefinement.filters.first().onHomeTypesFilterType != null) {
            GroupFilterType.HOME_TYPE
        } else if (activeRefinement.filters.first().onBedroomCountFilterType != null) {
            GroupFilterType.BEDS
        } else if (activeRefinement.filters.first().onBathroomCountFilterType != null) {
            GroupFilterType.BATHS
        } else if (activeRefinement.filters.first().onIsSeniorCommunityFilterType != null) {
            GroupFilterType.SENIOR_COMMUNITY
        } else if (activeRefinement.filters.first().onHOAFeePerMonthFilterType != null) {
            GroupFilterType.HOA
        } else if (activeRefinement.filters.first().onParkingSpacesFilterType != null) {
            GroupFilterType.PARKING
        } else if (activeRefinement.filters.first().onLotAreaSquareFeetFilterType != null) {
            GroupFilterType.LOT_SIZE
        } else if (activeRefinement.filters.first().onLivingAreaSquareFeetFilterType != null) {
            GroupFilterType.HOME_SIZE
        } else if (activeRefinement.filters.first().onYearBuiltFilterType != null) {
            GroupFilterType.YEAR_BUILT
        } else if (activeRefinement.filters.first().onBasementStatusesFilterType != null) {
            GroupFilterType.BASEMENT
        } else if (activeRefinement.filters.first().onDaysOnMarketFilterType != null) {
            GroupFilterType.DAYS_ON_MARKET
        } else if (activeRefinement.filters.first().onCommuteFilterType != null) {
            GroupFilterType.COMMUTE
        } else if (activeRefinement.filters.first().onCustomFilterType?.custom?.id == CustomFilters.SHOW_SCHOOLS.id) {
            GroupFilterType.SCHOOLS
        } else if (activeRefinement.filters.first().onCustomFilterType?.custom?.id == CustomFilters.VIEWS.id) {
            GroupFilterType.VIEW
        } else {
            null
        }
    }

    /**
     * Each fragment check returns from inside its let, so the first fragment set on the first
     * filter decides the format. A refinement with no filters keeps its plain label.
     */
    private fun GuidedSearchGetRefinementsQuery.ActiveRefinement.getLabel(isIncludeOnlyRental: Boolean): String {
        if (this.filters.isEmpty()) return this.label

        val firstFilter = this.filters.first()

        // show count number next to label
        firstFilter.onForSaleListingTypesFilterType?.let {
            return stringProvider.getString(
                R.string.filter_pill_with_count,
                label,
                it.forSaleListingTypes.size,
            )
        }
        firstFilter.onHomeTypesFilterType?.let {
            val count = it.homeTypes.size
            // The count drops by one only when rentals are included and both CONDO and APARTMENT
            // are selected. For example, [CONDO, APARTMENT, TOWNHOUSE] with rentals included shows
            // 2 instead of 3.
            val actual =
                if (isIncludeOnlyRental && it.homeTypes
                        .contains(PropertySearchHomeType.CONDO) && it.homeTypes
                        .contains(PropertySearchHomeType.APARTMENT)
                ) {
                    count - 1
                } else {
                    count
                }
            return stringProvider.getString(
                R.string.filter_pill_with_count,
                label,
                actual,
            )
        }
        firstFilter.onViewTypesFilterType?.let {
            return stringProvider.getString(
                R.string.filter_pill_with_count,
                label,
                it.viewTypes.size,
            )
        }

        // show the "any" commute text when no max commute time is set
        firstFilter.onCommuteFilterType?.let {
            // Any value other than 0 keeps the refinement label as the text.
            return if (it.commute.maxCommuteTimeInMinutes == 0) {
                stringProvider.getString(R.string.commute_label_text_when_commute_time_is_any)
            } else {
                label
            }
        }

        // show views count next to the custom filter id
        firstFilter.onCustomFilterType?.let {
            // For the VIEWS filter, the pill text uses the custom id in place of the refinement
            // label. The count is the integer filter value, or 0 when the value is not an integer.
            // Other custom filters show just their id.
            return if (it.custom.id == CustomFilters.VIEWS.id) {
                stringProvider.getString(
                    R.string.filter_pill_with_count,
                    it.custom.id,
                    it.custom.filterValue.onIntegerFilterType?.intValue ?: 0,
                )
            } else {
                it.custom.id
            }
        }

        return this.label
    }

    fun buildFilterPillId(
        refinement: GuidedSearchGetRefinementsQuery.ActiveRefinement,
    ): String {
        // A missing first filter, or one without a typename, makes the label the id. A custom
        // filter appends its custom id after an underscore, so two custom filters get distinct
        // ids. Two non-custom refinements whose first filters share a typename get the same id.
        return if (refinement.filters.firstOrNull()?.__typename == null) {
            refinement.label
        } else if (refinement.filters.firstOrNull()?.onCustomFilterType != null) {
            refinement.filters.firstOrNull()?.__typename + "_" +
                refinement.filters.firstOrNull()?.onCustomFilterType?.custom?.id
        } else {
            refinement.filters.firstOrNull()?.__typename ?: refinement.label
        }
    }
}
