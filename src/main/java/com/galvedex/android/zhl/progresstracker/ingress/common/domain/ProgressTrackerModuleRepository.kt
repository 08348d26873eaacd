package com.galvedex.android.zhl.progresstracker.ingress.common.domain

/**
 * Fetches the home loans dashboard's progress tracker module.
 */
interface ProgressTrackerModuleRepository {

    /**
     * The progress tracker's data on success; the fetch's failure otherwise.
     */
    suspend fun fetchModule(): Result<ProgressTrackerModuleData>
}
