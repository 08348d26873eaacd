package com.galvedex.android.searchbar.viewmodel

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.maps.MapSearchRepository
import javax.inject.Inject

/**
 * Builds the search chip view model over the map search repository the caller hands in.
 */
@ContributesBinding(scope = AppScope::class, boundType = SearchChipViewModel.Factory::class)
class SearchChipViewModelFactoryImpl @Inject constructor() : SearchChipViewModel.Factory {
    override fun create(mapSearchRepository: MapSearchRepository): SearchChipViewModel =
        SearchChipViewModelImpl(mapSearchRepository)
}
