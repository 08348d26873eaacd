/*
 * Contributes a provider to the Tangle view-model scope that builds an UpsellCardViewModel from an
 * OmpMonitor supplied lazily.
 */
package com.galvedex.android.omp.components.upsellcard

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.omp.OmpMonitor
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {

    companion object {
        fun provide_UpsellCardViewModel(
            ompMonitor: Provider<OmpMonitor>
        ): UpsellCardViewModel {
            // The monitor is resolved only when a view model is actually requested.
            val monitor: OmpMonitor = ompMonitor.get()
            return UpsellCardViewModel(monitor)
        }
    }
}
