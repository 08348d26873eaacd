/*
 * Converts a HomeSearchFilter into the CoreFiltersState for bedrooms, bathrooms, home size, lot
 * size and year built. Each stored value is mapped to its position in the matching value list
 * through indexOfValue, and every sub-state gets the same showInBottomSheet flag. The builder
 * holds no state, so build can be called repeatedly with any filter.
 */
package com.galvedex.android.home.search.filter.common.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.CoreFiltersState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.state.RangeFilterState
import com.galvedex.android.home.search.filter.values.BathroomsValue
import com.galvedex.android.home.search.filter.values.BedroomsValue
import com.galvedex.android.home.search.filter.values.HomeSizeValue
import com.galvedex.android.home.search.filter.values.LotSizeValue
import com.galvedex.android.home.search.filter.values.YearBuiltValue
import javax.inject.Inject

/**
 * Anvil registers this class as the CoreFiltersStateBuilder binding in AppScope.
 */
@ContributesBinding(AppScope::class)
class CoreFiltersStateBuilderImpl @Inject constructor() : CoreFiltersStateBuilder {

    override fun build(filter: HomeSearchFilter, showInBottomSheet: Boolean): CoreFiltersState {
        val bedroomsRangeState = RangeFilterState(
            minIndex = BedroomsValue.indexOfValue(filter.minBeds),
            maxIndex = BedroomsValue.indexOfValue(filter.maxBeds),
            showInBottomSheet = showInBottomSheet
        )

        // The menu form keeps only the minimum bedroom count, so the single-choice picker and the
        // range picker both read the same filter.
        val bedroomsState = MenuFilterState(
            selectedIndex = BedroomsValue.indexOfValue(filter.minBeds),
            showInBottomSheet = showInBottomSheet
        )

        // The result is true only when both bounds match and are not ANY. For example, minBeds 3
        // with maxBeds 3 gives true, but if both hold ANY's value the result is false, because
        // that means there is no bedroom limit.
        val isExactBedroomsValue = filter.minBeds == filter.maxBeds && filter.minBeds != BedroomsValue.ANY.bedroomsValue

        // Bathrooms use a single menu selection taken from minBaths alone, so any maximum bath
        // count plays no part here.
        val bathsRangeState = MenuFilterState(
            selectedIndex = BathroomsValue.indexOfValue(filter.minBaths),
            showInBottomSheet = showInBottomSheet
        )

        // Home size, lot size and year built follow the same pattern, with each bound indexed
        // separately in its own value list.
        val homeSizeRangeState = RangeFilterState(
            minIndex = HomeSizeValue.indexOfValue(filter.squareFeetRange.min),
            maxIndex = HomeSizeValue.indexOfValue(filter.squareFeetRange.max),
            showInBottomSheet = showInBottomSheet
        )

        val lotSizeRangeState = RangeFilterState(
            minIndex = LotSizeValue.indexOfValue(filter.lotSizeRange.min),
            maxIndex = LotSizeValue.indexOfValue(filter.lotSizeRange.max),
            showInBottomSheet = showInBottomSheet
        )

        val yearBuiltRangeState = RangeFilterState(
            minIndex = YearBuiltValue.indexOfValue(filter.yearBuiltRange.min),
            maxIndex = YearBuiltValue.indexOfValue(filter.yearBuiltRange.max),
            showInBottomSheet = showInBottomSheet
        )

        return CoreFiltersState(
            bedroomsRange = bedroomsRangeState,
            bedroomsMenu = bedroomsState,
            initialIsBedroomsExactMatch = isExactBedroomsValue,
            bathroomsMenu = bathsRangeState,
            homeSizeRange = homeSizeRangeState,
            lotSizeRange = lotSizeRangeState,
            yearBuiltRange = yearBuiltRangeState
        )
    }
}
