/*
 * Wraps a mutable list of per-home data that starts empty and is filled in place.
 */
package com.galvedex.android.homecomparison.impl.comparison

data class HomeComparisonDataUiModel(val homes: MutableList<HomeComparisonPropertyData> = mutableListOf()) {
}
