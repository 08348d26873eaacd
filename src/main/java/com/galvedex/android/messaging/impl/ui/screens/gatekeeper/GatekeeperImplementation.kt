package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy.LegacyGatekeeperLogic

/**
 * Indicates which implementation of the Gatekeeper screen should be used.
 */
sealed interface GatekeeperImplementation {
    /**
     * Loading state while determining which implementation to use.
     */
    data object Loading : GatekeeperImplementation

    /**
     * Use the legacy implementation.
     * Uses [com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy.LegacyGatekeeperLogic].
     */
    data class Legacy(val logic: LegacyGatekeeperLogic) : GatekeeperImplementation

    /**
     * Use the validator pattern implementation.
     */
    data object ValidatorPattern : GatekeeperImplementation
}
