package com.galvedex.android.plan

/**
 * Module-owned feature flag interface.
 */
interface PlanTabFeatureFlagProvider {

    /** Whether the Plan tab is enabled. */
    val isPlanTabEnabled: Boolean

    /** Whether saved homes favorites are enabled. */
    val isSavedHomesFavoritesEnabled: Boolean
}
