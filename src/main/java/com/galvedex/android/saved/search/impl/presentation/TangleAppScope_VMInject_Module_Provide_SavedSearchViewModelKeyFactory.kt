/*
 * Exposes that set entry as a Dagger Factory: get delegates to the static provider, which calls
 * the module method and throws with the given message if it ever returns null.
 */
package com.galvedex.android.saved.search.impl.presentation

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

// This Factory class is generated via code generation.
public object TangleAppScope_VMInject_Module_Provide_SavedSearchViewModelKeyFactory : Factory<Class<out ViewModel?>> {
    override fun `get`(): Class<out ViewModel?> = provide_SavedSearchViewModelKey()

    @JvmStatic
    public fun provide_SavedSearchViewModelKey(): Class<out ViewModel?> =
            Preconditions.checkNotNull(
                TangleAppScope_VMInject_Module.provide_SavedSearchViewModelKey(),
                "Cannot return null from a non-@Nullable @Provides method"
            ) as Class<out ViewModel?>
}
