package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Launches the BuyAbility core flow with the user's enrollment and negative-outcome flags
 */
data class LaunchBuyAbilityCore(
    val isUserEnrolled: Boolean,
    val hasNegativeOutcome: Boolean,
) : HdpNavigationState()
