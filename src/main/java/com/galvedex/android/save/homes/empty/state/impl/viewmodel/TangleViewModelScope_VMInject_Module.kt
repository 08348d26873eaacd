/*
 * Wires SavedHomesEmptyStateViewModel into Tangle's view model scope. The companion provider
 * builds the view model from a navigator. The @Binds method then places that instance, as a
 * ViewModel, into a map keyed by its class.
 */
package com.galvedex.android.save.homes.empty.state.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.save.homes.empty.state.impl.navigation.SavedHomesEmptyStateNavigator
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
     * The map value reuses the companion's SavedHomesEmptyStateViewModel binding, upcast to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedHomesEmptyStateViewModel::class)
    fun multibind_SavedHomesEmptyStateViewModel(viewModel: SavedHomesEmptyStateViewModel): ViewModel

    companion object {
        @Provides
        public fun provide_SavedHomesEmptyStateViewModel(
            savedHomesEmptyStateNavigator: Provider<SavedHomesEmptyStateNavigator>,
        ): SavedHomesEmptyStateViewModel {
            // The navigator is taken from its Provider only when a view model is built, with one
            // get() per build.
            val navigator = savedHomesEmptyStateNavigator.get()
            return SavedHomesEmptyStateViewModel(navigator)
        }
    }
}
