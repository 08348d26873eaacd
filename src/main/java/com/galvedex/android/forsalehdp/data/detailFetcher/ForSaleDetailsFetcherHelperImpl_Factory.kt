/*
 * Creates ForSaleDetailsFetcherHelperImpl instances for Dagger, reading the telemetry use case
 * from its Provider on each get call.
 */
package com.galvedex.android.forsalehdp.data.detailFetcher

import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import dagger.internal.Factory
import javax.inject.Provider

class ForSaleDetailsFetcherHelperImpl_Factory(
    private val hdpTelemetryUseCase: Provider<HdpTelemetryUseCase>
) : Factory<ForSaleDetailsFetcherHelperImpl> {
    /**
     * Every call builds a new instance; nothing is cached here.
     */
    override fun get(): ForSaleDetailsFetcherHelperImpl =
        newInstance(hdpTelemetryUseCase.get())

    companion object {
        @JvmStatic
        fun create(hdpTelemetryUseCase: Provider<HdpTelemetryUseCase>): ForSaleDetailsFetcherHelperImpl_Factory =
            ForSaleDetailsFetcherHelperImpl_Factory(hdpTelemetryUseCase)

        // Direct construction path, skipping the Provider, for callers that already hold the
        // dependency.
        @JvmStatic
        fun newInstance(hdpTelemetryUseCase: HdpTelemetryUseCase): ForSaleDetailsFetcherHelperImpl =
            ForSaleDetailsFetcherHelperImpl(hdpTelemetryUseCase)
    }
}
