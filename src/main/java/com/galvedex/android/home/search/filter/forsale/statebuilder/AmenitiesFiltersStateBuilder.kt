/*
 * Maps a saved HomeSearchFilter onto the state the amenities filter section renders. Boolean
 * filter flags become checkbox states, and the minimum parking spots value becomes a menu
 * selection index. Three basement-type checks become the basement checkboxes. The one
 * showInBottomSheet argument is copied into both the parking menu state and the basement state, so
 * they always share the same presentation mode. The builder holds no fields, so each call depends
 * only on its arguments.
 */
package com.galvedex.android.home.search.filter.forsale.statebuilder

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.BasementFiltersState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.forsale.ui.amenities.state.AmenitiesFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.checkbox.state.LevelsFilterState
import com.galvedex.android.home.search.filter.values.ParkingSpotsValue
import javax.inject.Inject

class AmenitiesFiltersStateBuilder @Inject constructor() {

    /**
     * Builds the amenities filters state.
     * @param showInBottomSheet indicates if the UI filters should show in the context of a "bottom sheet".
     */
    fun build(
        filter: HomeSearchFilter,
        showInBottomSheet: Boolean
    ): AmenitiesFiltersState {
        return AmenitiesFiltersState(
            isAcChecked = filter.hasAirConditioning,
            isPoolChecked = filter.hasPool,
            isWaterfrontChecked = filter.hasWaterfront,
            parkingSpotsMenu = MenuFilterState(
                selectedIndex = ParkingSpotsValue.indexOfValue(filter.minParkingSpots),
                showInBottomSheet = showInBottomSheet
            ),
            isGarageSelected = filter.hasGarage,
            levelsFilter = LevelsFilterState(
                isSingleStoryChecked = filter.isShowOnlySingleStory
            ),
            basementFilters = BasementFiltersState(
                isBasementChecked = filter.isBasementTypeEnabled(
                    HomeSearchFilter.BasementType.HAS_BASEMENT
                ),
                isFinishedChecked = filter.isBasementTypeEnabled(
                    HomeSearchFilter.BasementType.FINISHED_BASEMENT
                ),
                isUnfinishedChecked = filter.isBasementTypeEnabled(
                    HomeSearchFilter.BasementType.UNFINISHED_BASEMENT
                ),
                showInBottomSheet = showInBottomSheet
            )
        )
    }
}
