package com.galvedex.android.hdp.schools.experiments

/**
 * Rollout checks for the schools data on the details pages. The check suspends, so callers must be
 * in a coroutine.
 */
interface SchoolsExperiments {
    suspend fun isSchoolsDataEnabled(): Boolean
}
