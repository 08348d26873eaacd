/*
 * Closed set of gatekeeper outcomes, so an exhaustive when over it must handle None,
 * FullScreenUpgrade and Dialog.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.UpgradeState
import com.galvedex.android.messaging.impl.ui.screens.entry.MessagingUpdateDialogType
import kotlinx.coroutines.flow.StateFlow

sealed interface MessagingGatekeeperState {
    data object None : MessagingGatekeeperState

    data class FullScreenUpgrade(
        val upgradeState: UpgradeState
    ) : MessagingGatekeeperState

    /**
     * Holds a flow, so its dialog type can change or turn null without replacing this state.
     */
    data class Dialog(
        val dialogData: StateFlow<MessagingUpdateDialogType?>
    ) : MessagingGatekeeperState
}
