/*
 * Combines several pieces into one MoreFiltersState. The school state comes from the injected
 * SchoolFiltersStateBuilder and the commute state from the injected CommuteFilterStateBuilder. The
 * view flags and the senior living parts are read straight from the filter. The same
 * showInBottomSheet flag reaches the school, view and senior living states, but the commute
 * builder never receives it.
 */
package com.galvedex.android.home.search.filter.forsale.statebuilder

import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState
import com.galvedex.android.home.search.filter.common.statebuilder.CommuteFilterStateBuilder
import com.galvedex.android.home.search.filter.common.statebuilder.SchoolFiltersStateBuilder
import com.galvedex.android.home.search.filter.forsale.ui.morefilters.state.MoreFiltersState
import javax.inject.Inject

/**
 * Builds the for-sale "more filters" section: schools, views, commute and senior living. The
 * senior living menu selects the filter's senior community type by its ordinal, as the rental
 * builder does; "hide 55+" is checked when that type is EXCLUDE.
 */
class MoreFiltersStateBuilder @Inject constructor(
    private val schoolFiltersStateBuilder: SchoolFiltersStateBuilder,
    private val commuteFilterStateBuilder: CommuteFilterStateBuilder,
) {
    /**
     * seniorLivingFilter is null when the filter's senior community type is null, and then no menu
     * state is built. Otherwise the menu index is the enum ordinal, so reordering the
     * SeniorCommunityType entries changes which menu row shows as selected.
     */
    fun build(
        filter: HomeSearchFilter,
        commuteLocations: List<CommuteLocation>,
        commuteFilterErrorMessage: String?,
        isSeniorLivingFilterNew: Boolean,
        showInBottomSheet: Boolean,
    ): MoreFiltersState =
        MoreFiltersState(
            schoolFilters = schoolFiltersStateBuilder.build(filter, showInBottomSheet),
            viewFilters = ViewFiltersState(
                filter.hasCityView,
                filter.hasMountainView,
                filter.hasParkView,
                filter.hasWaterView,
                showInBottomSheet,
            ),
            isHide55PlusChecked = filter.seniorCommunityType == HomeSearchFilter.SeniorCommunityType.EXCLUDE,
            commuteFilter = commuteFilterStateBuilder.build(filter, commuteLocations, commuteFilterErrorMessage),
            seniorLivingFilter = filter.seniorCommunityType?.let {
                // isNew passes straight through from isSeniorLivingFilterNew; no other part of the
                // built state uses that flag.
                MenuFilterState(
                    selectedIndex = it.ordinal,
                    isNew = isSeniorLivingFilterNew,
                    showInBottomSheet = showInBottomSheet,
                )
            },
        )
}
