/*
 * Dagger factory for the app-scope set entry: get() and the static provide method both call the
 * module's provider and return the class object.
 */
package com.galvedex.android.save.homes.empty.state.impl.viewmodel

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

// This Factory class is generated via code generation.
public object TangleAppScope_VMInject_Module_Provide_SavedHomesEmptyStateViewModelKeyFactory : Factory<Class<out ViewModel?>> {
    override fun `get`(): Class<out ViewModel?> = provide_SavedHomesEmptyStateViewModelKey()

    /**
     * checkNotNull throws with the given message if the module returns null. The cast restores the
     * declared return type.
     */
    @JvmStatic
    public fun provide_SavedHomesEmptyStateViewModelKey(): Class<out ViewModel?> =
            Preconditions.checkNotNull(
                TangleAppScope_VMInject_Module.provide_SavedHomesEmptyStateViewModelKey(),
                "Cannot return null from a non-@Nullable @Provides method"
            ) as Class<out ViewModel?>
}
