/*
 * Registers a provider in the Tangle view-model scope that builds SubmitFlowNavViewModel, reading
 * the SavedStateHandle from its Provider each time a view model is created.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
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
  @ClassKey(SubmitFlowNavViewModel::class)
  fun multibind_SubmitFlowNavViewModel(viewModel: SubmitFlowNavViewModel): ViewModel

  public companion object {
    @Provides
    public fun provide_SubmitFlowNavViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>
    ): SubmitFlowNavViewModel = SubmitFlowNavViewModel(savedStateHandle.get(), submitFlowIntentProvider.get())
  }
}
