/*
 * Builds a SavedHomesViewModel2 from the two managers this factory holds. The requested model
 * class is ignored, so every create call returns a new SavedHomesViewModel2 cast to T.
 */
package com.galvedex.android.feature.savehomes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import javax.inject.Inject

class SaveHomesViewModel2Factory @Inject constructor(
    private val saveSearchManager: SaveSearchManagerInterface,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface
) : ViewModelProvider.Factory {
    /**
     * The result is cast to T without checking modelClass. A caller asking for any other ViewModel
     * type still gets a SavedHomesViewModel2.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SavedHomesViewModel2(
            saveSearchManager,
            favoriteHomeManagerInterface
        ) as T
    }
}
