/*
 * Adds the class of SavedHomesEmptyStateViewModel to a Dagger set of view model classes that Anvil
 * merges into Tangle's app scope.
 */
package com.galvedex.android.save.homes.empty.state.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

// This Module class is generated via code generation.
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {

    @Provides
    @IntoSet
    fun provide_SavedHomesEmptyStateViewModelKey(): Class<out ViewModel?> {
        // This returns the class itself, not an instance, so this binding builds no view model.
        return SavedHomesEmptyStateViewModel::class.java
    }
}
