package com.galvedex.android.inbox.domain

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * How long the inbox waits for its sub-tabs to decide whether they show.
 */
interface GetVisibilityTimeoutUseCase {
    suspend operator fun invoke(): Duration
}

/** The wait when the inbox feature flag gives none. */
val DEFAULT_VISIBILITY_TIMEOUT: Duration = 5.seconds
