/*
 * Assisted factory that builds a LegacyGatekeeperViewModel from caller-supplied
 * LegacyGatekeeperLogic.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface LegacyGateKeeperViewModelFactory {
    public fun create(logic: LegacyGatekeeperLogic): LegacyGatekeeperViewModel
}
