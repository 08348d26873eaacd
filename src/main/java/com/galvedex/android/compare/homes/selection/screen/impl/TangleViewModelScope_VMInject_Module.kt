/*
 * Lets the view model scope build CompareHomesSelectionViewModel: the companion constructs it from
 * four providers, and the map binding keys the result by its class, so a lookup by that class
 * yields a new instance.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.propertycard.PropertyCardDomainBuilder
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

// This Module interface is generated via code generation.
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    /**
     * Puts the view model provided below into the class-keyed map of ViewModel; Dagger rejects a
     * second entry with the same class key.
     */
    @Binds
    @IntoMap
    @ClassKey(CompareHomesSelectionViewModel::class)
    fun multibind_CompareHomesSelectionViewModel(viewModel: CompareHomesSelectionViewModel): ViewModel

    companion object {
        /**
         * Each provider is read once per call, in constructor order, so every call builds a new
         * view model with the current SavedStateHandle.
         */
        @Provides
        public fun provide_CompareHomesSelectionViewModel(
            savedStateHandleProvider: Provider<SavedStateHandle>,
            propertyCardDomainBuilder: Provider<PropertyCardDomainBuilder>,
            propertyCardStateBuilder: Provider<PropertyCardStateBuilder>,
            homeUpdateManager: Provider<HomeUpdateManagerInterface>,
        ): CompareHomesSelectionViewModel = CompareHomesSelectionViewModel(
            savedStateHandleProvider.get(),
            propertyCardDomainBuilder.get(),
            propertyCardStateBuilder.get(),
            homeUpdateManager.get(),
        )
    }
}
