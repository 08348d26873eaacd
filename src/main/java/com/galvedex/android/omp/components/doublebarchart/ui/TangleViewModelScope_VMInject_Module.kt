/*
 * Adds to the Tangle view model scope a provider method that builds the upsell view model from a
 * monitor provider.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.omp.OmpMonitor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(DoubleBarChartUpsellViewModel::class)
    fun multibind_DoubleBarChartUpsellViewModel(viewModel: DoubleBarChartUpsellViewModel): ViewModel

    public companion object {
        /**
         * Calls get on the Provider every time, so each call builds a new view model.
         */
        @Provides
        public fun provide_DoubleBarChartUpsellViewModel(
            ompMonitor: Provider<OmpMonitor>
        ): DoubleBarChartUpsellViewModel =
            DoubleBarChartUpsellViewModel(
                ompMonitor = ompMonitor.get()
            )
    }
}
