/*
 * Wraps the module's view model recipe in a Dagger factory, so that each get call builds a new
 * view model from the stored monitor provider. The static create only stores the provider, and no
 * view model exists until get runs.
 */
package com.galvedex.android.omp.components.emphasized

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.omp.OmpMonitor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class TangleViewModelScope_VMInject_Module_Companion_Provide_EmphasizedUpsellViewModelFactory(
  private val ompMonitor: Provider<OmpMonitor>,
) : Factory<EmphasizedUpsellViewModel> {
  override fun `get`(): EmphasizedUpsellViewModel = provide_EmphasizedUpsellViewModel(ompMonitor)

  companion object {
    @JvmStatic
    fun create(ompMonitor: Provider<OmpMonitor>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_EmphasizedUpsellViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_EmphasizedUpsellViewModelFactory(ompMonitor)

    // checkNotNull throws with the given message if the module returns null, because the return
    // type promises a non-null value.
    @JvmStatic
    fun provide_EmphasizedUpsellViewModel(ompMonitor: Provider<OmpMonitor>):
        EmphasizedUpsellViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_EmphasizedUpsellViewModel(ompMonitor),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
