/*
 * Adds a recipe for the emphasized upsell view model to the TangleViewModelScope graph. The
 * monitor is taken from its provider only once, when the view model is built.
 */
package com.galvedex.android.omp.components.emphasized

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
  @ClassKey(EmphasizedUpsellViewModel::class)
  fun multibind_EmphasizedUpsellViewModel(viewModel: EmphasizedUpsellViewModel): ViewModel

  public companion object {
    @Provides
    public fun provide_EmphasizedUpsellViewModel(ompMonitor: Provider<OmpMonitor>):
        EmphasizedUpsellViewModel = EmphasizedUpsellViewModel(ompMonitor
        .get())
  }
}
