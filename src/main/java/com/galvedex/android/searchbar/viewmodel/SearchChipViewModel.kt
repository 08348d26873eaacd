package com.galvedex.android.searchbar.viewmodel

import com.galvedex.android.maps.MapSearchRepository

/**
 * Tracks the kind of search chip in use and tells whether a homes update should wait for a chip
 * change.
 */
interface SearchChipViewModel {
    fun setCurrentChipType()

    fun preventHomesUpdate(): Boolean

    interface Factory {
        fun create(mapSearchRepository: MapSearchRepository): SearchChipViewModel
    }
}
