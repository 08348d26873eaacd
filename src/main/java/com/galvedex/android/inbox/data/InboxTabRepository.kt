/*
 * Exposes the inbox tab's state as a flow, plus a check for whether sub-tab eligibility is still
 * unresolved.
 */
package com.galvedex.android.inbox.data

import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import kotlinx.coroutines.flow.Flow

/**
 * The inbox tab's sub-tabs over time.
 */
interface InboxTabRepository {
    val repositoryTabStateStream: Flow<RepositoryTabState>
}

/**
 * True if any sub-tab is still DeterminingEligibility, and also true for an empty list.
 */
internal fun List<SubTabConfiguration>.hasUndetermined(): Boolean =
    any { it.status == SubTabVisibilityStatus.DeterminingEligibility } || this.isEmpty()
