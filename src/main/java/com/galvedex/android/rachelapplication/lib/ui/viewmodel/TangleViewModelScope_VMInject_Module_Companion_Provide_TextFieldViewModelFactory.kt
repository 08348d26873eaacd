/*
 * Supplies TextFieldViewModel through a Dagger Factory singleton, since it needs no dependencies;
 * get() delegates to the static provide method, which null-checks the module's result.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleViewModelScope_VMInject_Module_Companion_Provide_TextFieldViewModelFactory :
    Factory<TextFieldViewModel> {
    override fun get(): TextFieldViewModel {
        return provide_TextFieldViewModel()
    }

    @JvmStatic
    fun create(): TangleViewModelScope_VMInject_Module_Companion_Provide_TextFieldViewModelFactory {
        // With no state to hold, create() returns the same object instead of building a new
        // factory.
        return this
    }

    @JvmStatic
    fun provide_TextFieldViewModel(): TextFieldViewModel {
        return Preconditions.checkNotNull<TextFieldViewModel>(
            TangleViewModelScope_VMInject_Module.Companion.provide_TextFieldViewModel(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
