package com.galvedex.android.home.search.filter.pills.usecase

import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import javax.inject.Inject

/**
 * Opens or closes a pill's group in the stored pills; the pill keeps its place in the row.
 */
class UpdatePillExpandStateUseCase @Inject constructor(
    private val searchFilterPillsRepository: SearchFilterPillsRepository
) {
    operator fun invoke(id: String, expanded: Boolean) {
        searchFilterPillsRepository.updateExpandState(id, expanded)
    }
}
