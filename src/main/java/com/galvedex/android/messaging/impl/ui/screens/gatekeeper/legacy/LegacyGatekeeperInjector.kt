/*
 * Exposes the legacy gatekeeper view model factory through an interface Anvil contributes to the
 * app scope.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface LegacyGatekeeperInjector {
    val legacyGatekeeperViewModelFactory: LegacyGateKeeperViewModelFactory
}
