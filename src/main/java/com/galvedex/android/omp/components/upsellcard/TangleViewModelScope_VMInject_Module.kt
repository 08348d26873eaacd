/*
 * Contributes a provider to the Tangle view-model scope that builds an UpsellCardViewModel from an
 * OmpMonitor supplied lazily.
 */
package com.galvedex.android.omp.components.upsellcard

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

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(UpsellCardViewModel::class)
    fun multibind_UpsellCardViewModel(viewModel: UpsellCardViewModel): ViewModel

    companion object {
        @Provides
        fun provide_UpsellCardViewModel(
            ompMonitor: Provider<OmpMonitor>
        ): UpsellCardViewModel {
            // The monitor is resolved only when a view model is actually requested.
            val monitor: OmpMonitor = ompMonitor.get()
            return UpsellCardViewModel(monitor)
        }
    }
}
