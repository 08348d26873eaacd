/*
 * Builds MyAgentTimeManagementScreenViewModel instances by holding providers for a
 * SavedStateHandle and a SubmitFlowRepo and passing them on, still unresolved, to the module
 * companion's provide method. Callers either build an instance with create() and call get(), or
 * call the static provide method directly. Both routes end in the same null-checked call.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_MyAgentTimeManagementScreenViewModelFactory(
  private val savedStateHandle: Provider<SavedStateHandle>,
  private val submitFlowRepo: Provider<SubmitFlowRepo>,
) : Factory<MyAgentTimeManagementScreenViewModel> {

  /**
   * Nothing is cached here, so each call goes through to the module's provide method again.
   */
  override fun get(): MyAgentTimeManagementScreenViewModel {
    return provide_MyAgentTimeManagementScreenViewModel(savedStateHandle, submitFlowRepo)
  }

  companion object {
    @JvmStatic
    fun create(
      savedStateHandle: Provider<SavedStateHandle>,
      submitFlowRepo: Provider<SubmitFlowRepo>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_MyAgentTimeManagementScreenViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_MyAgentTimeManagementScreenViewModelFactory(savedStateHandle, submitFlowRepo)
    }

    @JvmStatic
    fun provide_MyAgentTimeManagementScreenViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      submitFlowRepo: Provider<SubmitFlowRepo>,
    ): MyAgentTimeManagementScreenViewModel {
      // If the module returns null, this throws NullPointerException with the message below
      // instead of passing null on to a caller that expects a non-null view model.
      return Preconditions.checkNotNull(
        TangleViewModelScope_VMInject_Module.Companion.provide_MyAgentTimeManagementScreenViewModel(savedStateHandle, submitFlowRepo),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
