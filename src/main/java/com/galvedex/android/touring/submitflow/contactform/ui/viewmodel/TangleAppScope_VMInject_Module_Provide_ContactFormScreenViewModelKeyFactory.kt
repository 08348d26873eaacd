/*
 * A Dagger factory for the module's provider. get() delegates to the static provide method, which
 * calls TangleAppScope_VMInject_Module and rejects a null result with the given message. The
 * private constructor leaves the shared INSTANCE as the only instance.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
class TangleAppScope_VMInject_Module_Provide_ContactFormScreenViewModelKeyFactory
private constructor() : Factory<Class<out ViewModel>> {
    override fun get(): Class<out ViewModel> = provide_ContactFormScreenViewModelKey()

    companion object {
        @JvmField
        val INSTANCE =
            TangleAppScope_VMInject_Module_Provide_ContactFormScreenViewModelKeyFactory()

        // checkNotNull throws if the provider ever returns null, because the @Provides method is
        // not marked @Nullable.
        @JvmStatic
        fun provide_ContactFormScreenViewModelKey(): Class<out ViewModel> =
            Preconditions.checkNotNull(
                TangleAppScope_VMInject_Module.provide_ContactFormScreenViewModelKey(),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
