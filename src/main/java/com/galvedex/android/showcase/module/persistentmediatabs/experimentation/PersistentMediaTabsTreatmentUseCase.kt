package com.galvedex.android.showcase.module.persistentmediatabs.experimentation

/**
 * Both checks suspend, so callers must run them from a coroutine.
 */
interface PersistentMediaTabsTreatmentUseCase {
    // Whether the Persistent Media Tabs feature is enabled.
    suspend fun isPersistentMediaTabsEnabled(): Boolean

    suspend fun isPersistentMediaTabsVideoEnabled(): Boolean
}
