/*
 * Builds ShowcaseHdpScreenProvider for dependency injection from two Provider dependencies. create
 * wraps the providers in a factory. Each get call then pulls fresh values from both providers and
 * calls newInstance, so this factory caches no instance.
 */
package com.galvedex.android.showcase.impl

import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.hdp.affordability.ui.navigation.HdpBuyAbilityCoreNavDestination

import dagger.internal.Factory

import javax.inject.Provider

public class ShowcaseHdpScreenProvider_Factory(
    private val showcaseHdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>,
    private val buyAbilityCoreDestination: Provider<HdpBuyAbilityCoreNavDestination>,
) : Factory<ShowcaseHdpScreenProvider> {
    /**
     * Arguments are read in constructor order, so a change to the constructor's parameters must be
     * made here and in newInstance too.
     */
    override fun `get`(): ShowcaseHdpScreenProvider = newInstance(
        showcaseHdpComposableViewModelFactory.`get`(),
        buyAbilityCoreDestination.`get`(),
    )

    public companion object {
        @JvmStatic
        public fun create(
            showcaseHdpComposableViewModelFactory: Provider<ViewModelProvider.Factory>,
            buyAbilityCoreDestination: Provider<HdpBuyAbilityCoreNavDestination>,
        ): ShowcaseHdpScreenProvider_Factory = ShowcaseHdpScreenProvider_Factory(
            showcaseHdpComposableViewModelFactory,
            buyAbilityCoreDestination
        )

        @JvmStatic
        public fun newInstance(
            showcaseHdpComposableViewModelFactory: ViewModelProvider.Factory,
            buyAbilityCoreDestination: HdpBuyAbilityCoreNavDestination,
        ): ShowcaseHdpScreenProvider = ShowcaseHdpScreenProvider(showcaseHdpComposableViewModelFactory, buyAbilityCoreDestination)
    }
}
