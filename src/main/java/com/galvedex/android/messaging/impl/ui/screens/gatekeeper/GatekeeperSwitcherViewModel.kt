package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.impl.featureflag.gatekeeper.ZimGatekeeperRefactorFeature
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy.LegacyMessagingGatekeeperLogic

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import tangle.viewmodel.VMInject

/**
 * ViewModel that manages the gatekeeper logic switcher.
 *
 * This class switches between the legacy implementation
 * ([LegacyMessagingGatekeeperLogic]) and the
 * GatekeeperValidator-pattern implementation based on a feature flag.
 */
class GatekeeperSwitcherViewModel @VMInject constructor(
    private val gatekeeperRefactorFeature: ZimGatekeeperRefactorFeature,
    private val legacyGatekeeperLogicFactory: LegacyMessagingGatekeeperLogic.Factory,
    private val conversationId: String?,
    private val entryPointValue: String?,
) : ViewModel() {
    /**
     * Exposes the current gatekeeper implementation for the facade composable to switch on.
     */
    val implementation: StateFlow<GatekeeperImplementation> =
        flow {
            // The flag is read once, when this flow runs, and exactly one value is emitted; until
            // then collectors see Loading.
            val enabled = gatekeeperRefactorFeature.isEnabled()

            if (enabled) {
                // New implementation: ValidatorPattern
                emit(value = GatekeeperImplementation.ValidatorPattern)
            } else {
                // Legacy implementation
                val legacyLogic =
                    legacyGatekeeperLogicFactory.create(
                        conversationId,
                        entryPointValue,
                    )
                // The legacy logic is created only on this branch, so the validator path never
                // builds it; both constructor ids passed to it may be null.
                emit(
                    value = GatekeeperImplementation.Legacy(logic = legacyLogic),
                )
            }
        }.stateInDefault(
            scope = viewModelScope,
            initialValue = GatekeeperImplementation.Loading,
        )
}
