/*
 * Adds to the Tangle view model scope a provider method that builds the upsell view model from a
 * monitor provider.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.omp.OmpMonitor

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
    public companion object {
        /**
         * Calls get on the Provider every time, so each call builds a new view model.
         */
        public fun provide_DoubleBarChartUpsellViewModel(
            ompMonitor: Provider<OmpMonitor>
        ): DoubleBarChartUpsellViewModel =
            DoubleBarChartUpsellViewModel(
                ompMonitor = ompMonitor.get()
            )
    }
}
