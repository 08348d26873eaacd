/*
 * Dagger factory that builds SavedHomesEmptyStateViewModel on demand. It stores a navigator
 * Provider, and each get() hands that Provider to the companion provider. The companion provider
 * calls the module's provider and checks the result. Because the Provider is kept rather than its
 * value, no navigator is resolved until a view model is requested.
 */
package com.galvedex.android.save.homes.empty.state.impl.viewmodel

import com.galvedex.android.save.homes.empty.state.impl.navigation.SavedHomesEmptyStateNavigator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

// This Factory class is generated via code generation.
public class TangleViewModelScope_VMInject_Module_Companion_Provide_SavedHomesEmptyStateViewModelFactory(
    private val savedHomesEmptyStateNavigator: Provider<SavedHomesEmptyStateNavigator>,
) : Factory<SavedHomesEmptyStateViewModel> {
    /**
     * Each call builds a new view model, because the module's provider constructs one every time
     * and this factory caches nothing.
     */
    override fun `get`(): SavedHomesEmptyStateViewModel =
            provide_SavedHomesEmptyStateViewModel(savedHomesEmptyStateNavigator)

    public companion object {
        // create only wraps the Provider and does not call it.
        @JvmStatic
        public fun create(savedHomesEmptyStateNavigator: Provider<SavedHomesEmptyStateNavigator>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_SavedHomesEmptyStateViewModelFactory =
                TangleViewModelScope_VMInject_Module_Companion_Provide_SavedHomesEmptyStateViewModelFactory(savedHomesEmptyStateNavigator)

        // checkNotNull throws with the given message if the module's provider returns null.
        @JvmStatic
        public fun provide_SavedHomesEmptyStateViewModel(savedHomesEmptyStateNavigator:
                Provider<SavedHomesEmptyStateNavigator>): SavedHomesEmptyStateViewModel =
                Preconditions.checkNotNull(
                    TangleViewModelScope_VMInject_Module.provide_SavedHomesEmptyStateViewModel(savedHomesEmptyStateNavigator),
                    "Cannot return null from a non-@Nullable @Provides method"
                )
    }
}
