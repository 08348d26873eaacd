/*
 * Builds UdpHeaderStateBuilder instances for Dagger injection. The four providers passed to create
 * or to the constructor are stored. Each get call takes one value from every provider, in
 * declaration order, and hands them to newInstance, which calls the builder's constructor
 * directly.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import dagger.internal.Factory

class UdpHeaderStateBuilder_Factory(private val stringProvider: javax.inject.Provider<com.galvedex.android.resource.provider.StringProvider>, private val quantityStringProvider: javax.inject.Provider<com.galvedex.android.resource.provider.QuantityStringProvider>, private val unitSummaryTextUseCase: javax.inject.Provider<BdpUnitSummaryTextUseCase>, private val bdpUnitUseCase: javax.inject.Provider<BdpUnitUseCase>) : Factory<UdpHeaderStateBuilder> {

	

	/**
	 * Dependencies are resolved on every get call rather than when the factory is built. Whether
	 * repeated calls see the same objects depends on how each provider is bound.
	 */
	override fun get() : UdpHeaderStateBuilder {
		val provider = stringProvider.get()
		val provider1 = quantityStringProvider.get()
		val bustuc = unitSummaryTextUseCase.get()
		val o3 = bdpUnitUseCase.get()
		return newInstance(provider, provider1, bustuc, o3)
	}
	public companion object {
		@JvmStatic public fun create(stringProvider: javax.inject.Provider<com.galvedex.android.resource.provider.StringProvider>, quantityStringProvider: javax.inject.Provider<com.galvedex.android.resource.provider.QuantityStringProvider>, unitSummaryTextUseCase: javax.inject.Provider<BdpUnitSummaryTextUseCase>, bdpUnitUseCase: javax.inject.Provider<BdpUnitUseCase>) : UdpHeaderStateBuilder_Factory{
			return UdpHeaderStateBuilder_Factory(stringProvider, quantityStringProvider, unitSummaryTextUseCase, bdpUnitUseCase)
		}
		@JvmStatic
		public fun newInstance(stringProvider: com.galvedex.android.resource.provider.StringProvider, quantityStringProvider: com.galvedex.android.resource.provider.QuantityStringProvider, unitSummaryTextUseCase: BdpUnitSummaryTextUseCase, bdpUnitUseCase: BdpUnitUseCase) : UdpHeaderStateBuilder{
			return UdpHeaderStateBuilder(stringProvider, quantityStringProvider, unitSummaryTextUseCase, bdpUnitUseCase)
		}
		/**
		 * Runs once, when the companion is first initialized, and logs entry with the same
		 * constant as the instance init below.
		 */
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(7491099428705238893L)
		}
	}
	/**
	 * Runs on every factory construction, so a factory made through create logs here each time, on
	 * top of the single companion log.
	 */
	init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(7491099428705238893L)
	}
}
