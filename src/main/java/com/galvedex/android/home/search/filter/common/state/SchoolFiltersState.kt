/*
 * Immutable school filter state: seven independent checked flags, a nested rating menu state, an
 * include-unrated flag and a bottom-sheet flag; booleans default to false and the menu to
 * MenuFilterState().
 */
package com.galvedex.android.home.search.filter.common.state

data class SchoolFiltersState(
    val isShowSchoolsChecked: Boolean = false,
    val isElementarySchoolChecked: Boolean = false,
    val isMiddleSchoolChecked: Boolean = false,
    val isHighSchoolChecked: Boolean = false,
    val isPublicSchoolChecked: Boolean = false,
    val isPrivateSchoolChecked: Boolean = false,
    val isCharterSchoolChecked: Boolean = false,
    val schoolRatingMenu: MenuFilterState = MenuFilterState(),
    val isIncludeUnratedSchoolsChecked: Boolean = false,
    val showInBottomSheet: Boolean = false,
)
