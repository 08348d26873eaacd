/*
 * Defines the closed set of tabs the comparison tab bar can show, each holding only a string
 * resource id for its label.
 */
package com.galvedex.android.homecomparison.compose.tabbar

import androidx.annotation.StringRes
import com.galvedex.android.homecomparison.R

/**
 * Sealed with object subclasses, so each tab is one instance and a when over it can cover every
 * case.
 */
sealed class HomeComparisonTabState(@StringRes val label: Int) {
    object Overview : HomeComparisonTabState(R.string.home_comparison_overview_header_sh)
    object Property : HomeComparisonTabState(R.string.home_comparison_property_header_sh)
    object Interior : HomeComparisonTabState(R.string.home_comparison_interior_header_sh)
    object Community : HomeComparisonTabState(R.string.home_comparison_community_header_sh)
    object HOA : HomeComparisonTabState(R.string.home_comparison_hoa_header_sh)
}
