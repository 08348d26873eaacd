/*
 * Holds the selected tab and both result counts; isMlsTabSelected defaults true.
 */
package com.galvedex.android.home.search.filter.forsale.ui.tabs.state

data class MlsTabsState(
    val isMlsTabSelected: Boolean = true,
    val mlsResultCount: Int = 0,
    val nonMlsResultCount: Int = 0,
)
