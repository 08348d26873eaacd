package com.galvedex.android.messaging.impl.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintScreenDestination

/**
 * Entry point for the messaging navigation component.
 */
fun NavGraphBuilder.messagingNavigationComponent() {
    // The auth hint screen is the only destination this component registers.
    addVerifiedRoute<AuthHintRoute> {
        AuthHintScreenDestination()
    }
}
