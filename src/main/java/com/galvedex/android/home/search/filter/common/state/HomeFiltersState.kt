package com.galvedex.android.home.search.filter.common.state

/**
 * The filter screen's state for one listing type (for sale or for rent). The sections both screens
 * have are shared here; an empty state shows them with their defaults.
 */
interface HomeFiltersState {
    val schoolFilters: SchoolFiltersState
        get() = SchoolFiltersState()
    val viewFilters: ViewFiltersState
        get() = ViewFiltersState()
    val timeOnZillowMenu: MenuFilterState
        get() = MenuFilterState()
    val commuteFilter: CommuteFilterState
        get() = CommuteFilterState()
    val keywords: EditTextFilterState
        get() = EditTextFilterState()
}
