package com.galvedex.android.agentdirectory.search.domain.usecase

import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.domain.repository.LocationRepository
import javax.inject.Inject

/**
 * Reads the saved agent finder searches of one type, as the repository orders them.
 */
class GetAgentFinderSearchHistoryUseCase @Inject constructor(
    private val repository: LocationRepository,
) {
    suspend operator fun invoke(type: SearchType): List<AgentFinderSearchHistoryEntity> =
        repository.getRecentSearches(type)
}
