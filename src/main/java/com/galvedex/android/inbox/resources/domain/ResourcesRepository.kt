package com.galvedex.android.inbox.resources.domain

import kotlinx.coroutines.flow.Flow

/**
 * The Resources sub-tab's eligibility over time.
 */
interface ResourcesRepository {
    val tabEligibility: Flow<ResourcesTabEligibility>
}
