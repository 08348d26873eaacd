/*
 * Registers ConditionDetailsScreenViewModel in Tangle's view-model scope. A @Binds map entry keyed
 * by its class is backed by a @Provides factory that reads the component repository and the
 * SavedStateHandle, which holds the route's arguments.
 */
package com.galvedex.android.property.condition.impl.ui.conditiondetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, so Tangle builds
 * ConditionDetailsScreenViewModel there; each call builds a new view model.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Lets Tangle find the view model by its class key alone.
     */
    @Binds
    @IntoMap
    @ClassKey(ConditionDetailsScreenViewModel::class)
    fun multibind_ConditionDetailsScreenViewModel(viewModel: ConditionDetailsScreenViewModel): ViewModel

    companion object {
        /**
         * Resolves both providers only when a view model is built.
         */
        @Provides
        fun provide_ConditionDetailsScreenViewModel(
            repository: Provider<ComponentRepository>,
            savedStateHandle: Provider<SavedStateHandle>,
        ): ConditionDetailsScreenViewModel = ConditionDetailsScreenViewModel(repository.get(), savedStateHandle.get())
    }
}
