/*
 * Dagger factory that builds RentalHdpTelemetryEventHandlerImpl. get pulls a use case from the
 * provider on every call and hands it to newInstance, so each get yields a new handler. create
 * wraps a provider in a factory. newInstance constructs directly from an already resolved use
 * case.
 */
package com.galvedex.android.rentalhdp.telemetry.impl

import com.galvedex.android.re.ui.homedetailsscreen.analytics.IDefaultHdpTelemetryUseCase
import dagger.internal.Factory
import javax.inject.Provider

class RentalHdpTelemetryEventHandlerImpl_Factory(
    private val hdpTelemetryUseCase: Provider<IDefaultHdpTelemetryUseCase>,
) : Factory<RentalHdpTelemetryEventHandlerImpl> {
    public override fun `get`(): RentalHdpTelemetryEventHandlerImpl = newInstance(hdpTelemetryUseCase.get())

    public companion object {
        @JvmStatic
        public fun create(hdpTelemetryUseCase: Provider<IDefaultHdpTelemetryUseCase>): RentalHdpTelemetryEventHandlerImpl_Factory =
            RentalHdpTelemetryEventHandlerImpl_Factory(hdpTelemetryUseCase)

        @JvmStatic
        public fun newInstance(hdpTelemetryUseCase: IDefaultHdpTelemetryUseCase): RentalHdpTelemetryEventHandlerImpl =
            RentalHdpTelemetryEventHandlerImpl(hdpTelemetryUseCase)
    }
}
