/*
 * A Dagger Factory that returns the app-scope module's EconsentViewModel class key.
 */
package com.galvedex.android.feature.econsent.repo

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_EconsentViewModelKeyFactory :
    Factory<Class<out ViewModel>> {

    /**
     * Both this method and the static method below delegate to the module.
     */
    override fun `get`(): Class<out ViewModel> {
        return provide_EconsentViewModelKey()
    }

    /**
     * The module's result is checked, so a null throws instead of entering the set.
     */
    @JvmStatic
    public fun provide_EconsentViewModelKey(): Class<out ViewModel> =
        Preconditions.checkNotNull(
            TangleAppScope_VMInject_Module.provide_EconsentViewModelKey(),
            "Cannot return null from a non-@Nullable @Provides method",
        )
}
