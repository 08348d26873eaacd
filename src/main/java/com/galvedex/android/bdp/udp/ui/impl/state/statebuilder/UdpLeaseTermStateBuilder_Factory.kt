/*
 * Dagger factory that creates UdpLeaseTermStateBuilder from two providers, resolving both on each
 * get call so that every call returns a new builder.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

/**
 * UdpLeaseTermStateBuilder factory.
 */
class UdpLeaseTermStateBuilder_Factory(
    private val stringProvider: Provider<StringProvider>,
    private val unitNumberConversionUseCase: Provider<BdpUnitNumberConversionUseCase>
) : Factory<UdpLeaseTermStateBuilder> {
    /**
     * Providers are read in constructor order, the string provider first, and passed straight to
     * newInstance.
     */
    public override fun get(): UdpLeaseTermStateBuilder = newInstance(stringProvider.get(),
      unitNumberConversionUseCase.get())

    public companion object {
        // create only wraps the providers; nothing is resolved until get runs.
        @JvmStatic
        public fun create(stringProvider: Provider<StringProvider>,
                unitNumberConversionUseCase: Provider<BdpUnitNumberConversionUseCase>):
                UdpLeaseTermStateBuilder_Factory = UdpLeaseTermStateBuilder_Factory(stringProvider,
                unitNumberConversionUseCase)

        // newInstance takes dependencies that are already resolved, so it builds without going
        // through the providers.
        @JvmStatic
        public fun newInstance(stringProvider: StringProvider,
            unitNumberConversionUseCase: BdpUnitNumberConversionUseCase): UdpLeaseTermStateBuilder =
                UdpLeaseTermStateBuilder(stringProvider, unitNumberConversionUseCase)
    }
}
