/*
 * Wraps the module's provide function as a Dagger Factory. create stores the monitor provider, and
 * each get call builds a new UpsellCardViewModel through the companion, which rejects a null
 * result.
 */
package com.galvedex.android.omp.components.upsellcard

import com.galvedex.android.omp.OmpMonitor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_UpsellCardViewModelFactory(
  private val ompMonitor: Provider<OmpMonitor>
) : Factory<UpsellCardViewModel> {
  override fun `get`(): UpsellCardViewModel =
      provide_UpsellCardViewModel(ompMonitor)

  companion object {
    @JvmStatic
    fun create(ompMonitor: Provider<OmpMonitor>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_UpsellCardViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_UpsellCardViewModelFactory(ompMonitor)

    @JvmStatic
    fun provide_UpsellCardViewModel(ompMonitor: Provider<OmpMonitor>):
        UpsellCardViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_UpsellCardViewModel(ompMonitor),
                "Cannot return null from a non-@Nullable @Provides method"
            )
  }
}
