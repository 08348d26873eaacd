package com.galvedex.android.copilot.voyager.experimentation

/**
 * Experimentation use case for the Voyager feature
 */
interface VoyagerExperimentationUseCase {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun isVoyagerEnabled(): Boolean
}
