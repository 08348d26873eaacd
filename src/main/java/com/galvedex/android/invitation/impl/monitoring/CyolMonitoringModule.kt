package com.galvedex.android.invitation.impl.monitoring

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * The sets of CYOL event observers and telemetry handlers, declared so they may be empty.
 */
@Module
@ContributesTo(AppScope::class)
internal interface CyolMonitoringModule {
    @Multibinds
    fun eventObservers(): Set<DaggerCyolEventObserver>

    @Multibinds
    fun eventHandlers(): Set<CyolEventHandler>
}
