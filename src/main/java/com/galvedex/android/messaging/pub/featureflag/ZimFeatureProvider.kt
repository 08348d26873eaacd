package com.galvedex.android.messaging.pub.featureflag

import kotlinx.coroutines.flow.StateFlow

/**
 * Provider for ZIM-specific feature flags and state.
 */
interface ZimFeatureProvider {

    /**
     * Current ZIM feature state as a StateFlow for reactive updates.
     */
    val features: StateFlow<ZimFeatureState>

    /**
     * State of ZIM-specific feature flags.
     */
    data class ZimFeatureState(
        val visualRefresh: Boolean = false
    )
}
