/*
 * Builds SubmitFlowNavViewModel for Dagger by holding the SavedStateHandle provider and passing it
 * to the companion provider, which calls the module's provide method.
 */
package com.galvedex.android.touring.submitflow.ui.navigation

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_SubmitFlowNavViewModelFactory(
  private val savedStateHandle: Provider<SavedStateHandle>,
  private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>
) : Factory<SubmitFlowNavViewModel> {
  /**
   * Each call builds a new view model, because the module method constructs one on every call.
   */
  public override fun get(): SubmitFlowNavViewModel =
      provide_SubmitFlowNavViewModel(savedStateHandle, submitFlowIntentProvider)

  public companion object {
    @JvmStatic
    public fun create(
      savedStateHandle: Provider<SavedStateHandle>,
      submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_SubmitFlowNavViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_SubmitFlowNavViewModelFactory(savedStateHandle, submitFlowIntentProvider)

    // Wraps the module method in a null check that throws with the given message if it returns
    // null.
    @JvmStatic
    public fun provide_SubmitFlowNavViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>
    ): SubmitFlowNavViewModel = Preconditions.checkNotNull(
            TangleViewModelScope_VMInject_Module.provide_SubmitFlowNavViewModel(savedStateHandle, submitFlowIntentProvider),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
