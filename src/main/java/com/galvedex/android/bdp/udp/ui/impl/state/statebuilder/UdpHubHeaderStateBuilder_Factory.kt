/*
 * Creates UdpHubHeaderStateBuilder instances for Dagger injection. Four of the five providers are
 * resolved on each get call. The disclaimer provider is passed on as a Provider, so the builder
 * resolves it later, once per build call. create only stores the providers, and newInstance calls
 * the constructor with values that are already resolved.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import dagger.internal.Factory

class UdpHubHeaderStateBuilder_Factory(private val stringProvider: javax.inject.Provider<com.galvedex.android.resource.provider.StringProvider>, private val quantityStringProvider: javax.inject.Provider<com.galvedex.android.resource.provider.QuantityStringProvider>, private val unitSummaryTextUseCase: javax.inject.Provider<BdpUnitSummaryTextUseCase>, private val bdpUnitUseCase: javax.inject.Provider<BdpUnitUseCase>, private val totalMonthlyPriceDisclaimerProvider: javax.inject.Provider<TotalMonthlyPriceDisclaimerProvider>) : Factory<UdpHubHeaderStateBuilder> {

	

	override fun get() : UdpHubHeaderStateBuilder {
		val provider = stringProvider.get()
		val provider1 = quantityStringProvider.get()
		val bustuc = unitSummaryTextUseCase.get()
		val o3 = bdpUnitUseCase.get()
		// The provider object itself is passed, not its value, to match the builder constructor's
		// Provider parameter; unwrapping it here would not type-check.
		return newInstance(provider, provider1, bustuc, o3, totalMonthlyPriceDisclaimerProvider)
	}
	public companion object {
		@JvmStatic public fun create(stringProvider: javax.inject.Provider<com.galvedex.android.resource.provider.StringProvider>, quantityStringProvider: javax.inject.Provider<com.galvedex.android.resource.provider.QuantityStringProvider>, unitSummaryTextUseCase: javax.inject.Provider<BdpUnitSummaryTextUseCase>, bdpUnitUseCase: javax.inject.Provider<BdpUnitUseCase>, totalMonthlyPriceDisclaimerProvider: javax.inject.Provider<TotalMonthlyPriceDisclaimerProvider>) : UdpHubHeaderStateBuilder_Factory{
			return UdpHubHeaderStateBuilder_Factory(stringProvider, quantityStringProvider, unitSummaryTextUseCase, bdpUnitUseCase, totalMonthlyPriceDisclaimerProvider)
		}
		@JvmStatic
		public fun newInstance(stringProvider: com.galvedex.android.resource.provider.StringProvider, quantityStringProvider: com.galvedex.android.resource.provider.QuantityStringProvider, unitSummaryTextUseCase: BdpUnitSummaryTextUseCase, bdpUnitUseCase: BdpUnitUseCase, totalMonthlyPriceDisclaimerProvider: javax.inject.Provider<TotalMonthlyPriceDisclaimerProvider>) : UdpHubHeaderStateBuilder{
			return UdpHubHeaderStateBuilder(stringProvider, quantityStringProvider, unitSummaryTextUseCase, bdpUnitUseCase, totalMonthlyPriceDisclaimerProvider)
		}
		/**
		 * Logs once, on first companion initialization, with the same constant as the instance
		 * init below.
		 */
		init {
			com.emergetools.reaper.ReaperInternal.logMethodEntry(-8414227773288188096L)
		}
	}
	/**
	 * Logs on every factory construction, separately from the single companion log.
	 */
	init {
		com.emergetools.reaper.ReaperInternal.logMethodEntry(-8414227773288188096L)
	}
}
