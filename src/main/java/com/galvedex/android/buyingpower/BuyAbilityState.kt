package com.galvedex.android.buyingpower

import com.galvedex.android.buyingpower.utils.BuyAbilityConfiguration

/**
 * The buying power host's state while it works out its configuration: Idle until an ingress
 * arrives, OnLoadingConfig while the feature flags are read, and OnConfigReady with the
 * configuration the host's NavHost is built from.
 */
sealed interface BuyAbilityState {
    data object Idle : BuyAbilityState

    data object OnLoadingConfig : BuyAbilityState

    data class OnConfigReady(
        val buyAbilityConfiguration: BuyAbilityConfiguration,
    ) : BuyAbilityState
}
