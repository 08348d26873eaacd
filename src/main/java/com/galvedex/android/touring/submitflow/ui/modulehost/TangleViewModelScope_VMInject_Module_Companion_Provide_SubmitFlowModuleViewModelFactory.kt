/*
 * Builds SubmitFlowModuleViewModel for Dagger by passing the module factory provider to the
 * companion provider, which calls the module's provide method.
 */
package com.galvedex.android.touring.submitflow.ui.modulehost

import com.galvedex.android.touring.submitflow.ui.navigation.SubmitFlowNavModuleFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Dagger Factory that holds only the module factory provider and returns a new
 * SubmitFlowModuleViewModel on every get.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_SubmitFlowModuleViewModelFactory(
  private val moduleFactory: Provider<SubmitFlowNavModuleFactory>
) : Factory<SubmitFlowModuleViewModel> {
  /**
   * get builds nothing itself: it forwards the stored provider to the companion's static provide
   * method.
   */
  public override fun get(): SubmitFlowModuleViewModel = provide_SubmitFlowModuleViewModel(moduleFactory)

  public companion object {
    // create only stores the provider. No view model is built until get is called.
    @JvmStatic
    public fun create(
      moduleFactory: Provider<SubmitFlowNavModuleFactory>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_SubmitFlowModuleViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_SubmitFlowModuleViewModelFactory(moduleFactory)

    // Calls the module's companion provide method and passes the result through
    // Preconditions.checkNotNull. That check throws a NullPointerException with the given message
    // if the result is null.
    @JvmStatic
    public fun provide_SubmitFlowModuleViewModel(
      moduleFactory: Provider<SubmitFlowNavModuleFactory>
    ): SubmitFlowModuleViewModel = Preconditions.checkNotNull(
            TangleViewModelScope_VMInject_Module.provide_SubmitFlowModuleViewModel(moduleFactory),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
