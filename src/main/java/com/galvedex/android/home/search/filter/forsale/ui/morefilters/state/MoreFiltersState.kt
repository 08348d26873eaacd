/*
 * Holds the more-filters selections of a for-sale search as one immutable value; every field has a
 * default, so MoreFiltersState() is the initial state.
 */
package com.galvedex.android.home.search.filter.forsale.ui.morefilters.state

import com.galvedex.android.home.search.filter.common.state.CommuteFilterState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.state.SchoolFiltersState
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState

/**
 * seniorLivingFilter alone defaults to null rather than to an empty state.
 */
data class MoreFiltersState(
    val schoolFilters: SchoolFiltersState = SchoolFiltersState(),
    val viewFilters: ViewFiltersState = ViewFiltersState(),
    val isHide55PlusChecked: Boolean = false,
    val commuteFilter: CommuteFilterState = CommuteFilterState(),
    val seniorLivingFilter: MenuFilterState? = null,
)
