package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.lifecycle.SavedStateHandle

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.submitflow.repo.SubmitFlowRepo

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this into the view model scope, so nothing references the interface directly.
 */
@Suppress("unused")
@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    companion object {
        /**
         * Both providers are resolved only here, once per view model built.
         */
        @Provides
        fun provide_MyAgentTimeManagementScreenViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            submitFlowRepo: Provider<SubmitFlowRepo>
        ): MyAgentTimeManagementScreenViewModel = MyAgentTimeManagementScreenViewModel(savedStateHandle.get(), submitFlowRepo.get())
    }
}
