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

class AmenitiesFiltersStateBuilder {

    /**
     * Builds the amenities filters state.
     * @param showInBottomSheet indicates if the UI filters should show in the context of a "bottom sheet".
     */
    fun build(
        filter: HomeSearchFilter,
        showInBottomSheet: Boolean
    ): AmenitiesFiltersState {
        return AmenitiesFiltersState(
            isHomesWithAcFilterChecked = filter.hasAirConditioning,
            isHomesWithPoolFilterChecked = filter.hasPool,
            isHomesWithWaterfrontFilterChecked = filter.hasWaterfront,
            parkingSpotsFilterState = MenuFilterState(
                selectedValue = ParkingSpotsValue.indexOfValue(filter.minParkingSpots),
                showInBottomSheet = showInBottomSheet
            ),
            isHomesWithAttachedGarageChecked = filter.hasGarage,
            levelsFilterState = LevelsFilterState(
                isSingleStoryChecked = filter.isShowOnlySingleStory
            ),
            basementFiltersState = BasementFiltersState(
                isAnyBasementTypeChecked = filter.isBasementTypeEnabled(
                    HomeSearchFilter.BasementType.HAS_BASEMENT
                ),
                isFinishedBasementChecked = filter.isBasementTypeEnabled(
                    HomeSearchFilter.BasementType.FINISHED_BASEMENT
                ),
                isUnfinishedBasementChecked = filter.isBasementTypeEnabled(
                    HomeSearchFilter.BasementType.UNFINISHED_BASEMENT
                ),
                showInBottomSheet = showInBottomSheet
            )
        )
    }
}
