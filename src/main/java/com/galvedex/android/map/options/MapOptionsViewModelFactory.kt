/*
 * Builds MapOptionsViewModel instances that carry the usePreferenceUtil flag given at
 * construction.
 */
package com.galvedex.android.map.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MapOptionsViewModelFactory(private val usePreferenceUtil: Boolean) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class is rejected with IllegalArgumentException, so the unchecked cast below
        // only runs after this check.
        if (modelClass.isAssignableFrom(MapOptionsViewModel::class.java)) {
            return MapOptionsViewModel(usePreferenceUtil) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
