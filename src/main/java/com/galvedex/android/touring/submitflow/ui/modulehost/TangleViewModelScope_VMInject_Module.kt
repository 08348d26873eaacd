/*
 * Registers a provider in the Tangle view-model scope that builds SubmitFlowModuleViewModel with
 * the submit flow module factory.
 */
package com.galvedex.android.touring.submitflow.ui.modulehost

import androidx.lifecycle.ViewModel
import com.galvedex.android.touring.submitflow.ui.navigation.SubmitFlowNavModuleFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(SubmitFlowModuleViewModel::class)
  fun multibind_SubmitFlowModuleViewModel(viewModel: SubmitFlowModuleViewModel): ViewModel

  public companion object {
    /**
     * Takes a Provider rather than the factory itself. It calls get only when this method runs,
     * and passes the resulting SubmitFlowNavModuleFactory to the view model's constructor, so each
     * call yields a new view model.
     */
    @Provides
    public fun provide_SubmitFlowModuleViewModel(
      moduleFactory: Provider<SubmitFlowNavModuleFactory>
    ): SubmitFlowModuleViewModel = SubmitFlowModuleViewModel(moduleFactory.get())
  }
}
