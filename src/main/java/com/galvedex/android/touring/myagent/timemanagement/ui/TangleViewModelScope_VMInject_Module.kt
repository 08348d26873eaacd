/*
 * Dagger module for the Tangle view model scope that exposes the screen's view model in a map
 * keyed by its class. The companion's provider builds the instance from a SavedStateHandle and a
 * SubmitFlowRepo. The binding then gives that instance back as a ViewModel under its class key.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.lifecycle.SavedStateHandle

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.submitflow.repo.SubmitFlowRepo

import dagger.Binds
import dagger.Module
import dagger.Provides

import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@Suppress("unused")
@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    /**
     * Puts the instance into the class-keyed view model map.
     */
    @Binds
    @IntoMap
    @ClassKey(MyAgentTimeManagementScreenViewModel::class)
    fun multibind_MyAgentTimeManagementScreenViewModel(viewModel: MyAgentTimeManagementScreenViewModel): ViewModel

    companion object {
        /**
         * Both providers are resolved on each call. Because the method is unscoped, every request
         * builds a new view model.
         */
        @Provides
        fun provide_MyAgentTimeManagementScreenViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            submitFlowRepo: Provider<SubmitFlowRepo>
        ): MyAgentTimeManagementScreenViewModel = MyAgentTimeManagementScreenViewModel(savedStateHandle.get(), submitFlowRepo.get())
    }
}
