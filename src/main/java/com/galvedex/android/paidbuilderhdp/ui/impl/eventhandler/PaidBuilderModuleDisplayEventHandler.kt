package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuilderDisplayEventHandler
import javax.inject.Inject

/**
 * Hands the page's module display times to the listing page's telemetry, which logs those of the
 * modules it measures (the data chip and the maps).
 */
@ContributesMultibinding(AppScope::class)
class PaidBuilderModuleDisplayEventHandler @Inject constructor(
    private val hdpTelemetryUseCase: HdpTelemetryUseCase,
) : PaidBuilderDisplayEventHandler {
    override fun handle(event: OnHdpModuleDisposed): Boolean {
        hdpTelemetryUseCase.logModuleDisposedEvent(event)
        return true
    }
}
