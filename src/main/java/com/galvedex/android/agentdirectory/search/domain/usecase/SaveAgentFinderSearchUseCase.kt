/*
 * Passes a finished agent finder search, meaning its text, type and region, straight to the
 * location repository's saveRecentSearch.
 */
package com.galvedex.android.agentdirectory.search.domain.usecase

import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.domain.repository.LocationRepository
import javax.inject.Inject

/**
 * Saves a search to the agent finder's search history.
 */
class SaveAgentFinderSearchUseCase @Inject constructor(
    private val repository: LocationRepository,
) {
    /**
     * Returns the repository's result and passes a null regionId through as is.
     */
    suspend operator fun invoke(query: String, type: SearchType, regionId: Int?) =
        repository.saveRecentSearch(query, type, regionId)
}
