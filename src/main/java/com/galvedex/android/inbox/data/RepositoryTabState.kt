package com.galvedex.android.inbox.data

import com.galvedex.android.inbox.model.DeterminedSubTabs

/**
 * The inbox tab's sub-tabs as the repository knows them: still loading, or ready with each
 * sub-tab's visibility decided.
 */
sealed interface RepositoryTabState {
    data object Loading : RepositoryTabState

    data class Ready(val subTabs: DeterminedSubTabs) : RepositoryTabState
}
