/*
 * Defines the fixed set of five comparison tabs as singleton objects, each holding the string
 * resource id that the tab bar resolves for its label.
 */
package com.galvedex.android.homecomparison.impl.compose.tabbar

import androidx.annotation.StringRes
import com.galvedex.android.homecomparison.impl.R

/**
 * Because the class is sealed, an exhaustive when over these tabs has to cover all five objects.
 */
sealed class HomeComparisonTabState(@StringRes val label: Int) {

    object Overview : HomeComparisonTabState(R.string.home_comparison_overview_header_sh)

    object Property : HomeComparisonTabState(R.string.home_comparison_property_header_sh)

    object HOA : HomeComparisonTabState(R.string.home_comparison_hoa_header_sh)

    object Community : HomeComparisonTabState(R.string.home_comparison_community_header_sh)

    object Interior : HomeComparisonTabState(R.string.home_comparison_interior_header_sh)
}
