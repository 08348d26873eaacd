/*
 * Adds a recipe for the emphasized upsell view model to the TangleViewModelScope graph. The
 * monitor is taken from its provider only once, when the view model is built.
 */
package com.galvedex.android.omp.components.emphasized

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.omp.OmpMonitor
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  public companion object {
    public fun provide_EmphasizedUpsellViewModel(ompMonitor: Provider<OmpMonitor>):
        EmphasizedUpsellViewModel = EmphasizedUpsellViewModel(ompMonitor
        .get())
  }
}
