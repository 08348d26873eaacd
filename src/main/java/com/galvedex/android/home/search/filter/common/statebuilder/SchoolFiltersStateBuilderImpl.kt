/*
 * Maps the school fields of a HomeSearchFilter onto a SchoolFiltersState for either the full
 * filter screen or a bottom sheet. The check boxes come straight from the filter's flags and from
 * its isSchoolLevelSelected and isSchoolTypeSelected queries. The rating menu's position comes
 * from GreatSchoolsRatingValue. The builder keeps no state, so each call depends only on its two
 * arguments.
 */
package com.galvedex.android.home.search.filter.common.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SchoolInfo
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.state.SchoolFiltersState
import com.galvedex.android.home.search.filter.values.GreatSchoolsRatingValue
import javax.inject.Inject

/**
 * Anvil binds this class as the SchoolFiltersStateBuilder in AppScope, so any caller that injects
 * the interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class SchoolFiltersStateBuilderImpl @Inject constructor() : SchoolFiltersStateBuilder {

    /**
     * showInBottomSheet is passed both to the whole state and to the rating menu, so both render
     * in the same container. The rating index is whatever GreatSchoolsRatingValue.indexOfValue
     * returns for minSchoolRating.
     */
    override fun build(filter: HomeSearchFilter, showInBottomSheet: Boolean): SchoolFiltersState =
        SchoolFiltersState(
            isShowSchoolsChecked = filter.showSchools,
            isElementarySchoolChecked = filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.ELEMENTARY),
            isMiddleSchoolChecked = filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.MIDDLE),
            isHighSchoolChecked = filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.HIGH),
            isPublicSchoolChecked = filter.isSchoolTypeSelected(SchoolInfo.SchoolType.PUBLIC),
            isPrivateSchoolChecked = filter.isSchoolTypeSelected(SchoolInfo.SchoolType.PRIVATE),
            isCharterSchoolChecked = filter.isSchoolTypeSelected(SchoolInfo.SchoolType.CHARTER),
            schoolRatingMenu = MenuFilterState(
                selectedIndex = GreatSchoolsRatingValue.indexOfValue(filter.minSchoolRating),
                showInBottomSheet = showInBottomSheet
            ),
            isIncludeUnratedSchoolsChecked = filter.showUnratedSchools,
            showInBottomSheet = showInBottomSheet,
        )
}
