/*
 * Holds three touring checkbox flags; two are nullable Booleans defaulting false.
 */
package com.galvedex.android.home.search.filter.forsale.ui.touring.state

data class TouringFiltersState(
    val isOpenHouseChecked: Boolean = false,
    val is3dTourChecked: Boolean? = false,
    val isShowcaseChecked: Boolean? = false,
)
