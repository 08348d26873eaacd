/*
 * Exposes the module's scope provider as a Dagger Factory, so the graph can get the map value
 * through get().
 */
package com.callano.android.touring.form.instantbook.contactform

import dagger.internal.Factory
import dagger.internal.Preconditions

object TangleAppScope_Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Scope_Module_ProvideZgTourFormInstantBookContactFormFragmentScopeFactory :
    Factory<Class<*>> {

    override fun get(): Class<*> {
        return provideZgTourFormInstantBookContactFormFragmentScope()
    }

    @JvmStatic
    fun provideZgTourFormInstantBookContactFormFragmentScope(): Class<*> {
        // checkNotNull throws with this message if the module returns null; here the module
        // returns AppScope's class, which is never null.
        return Preconditions.checkNotNull(
            TangleAppScope_Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Scope_Module.provideZgTourFormInstantBookContactFormFragmentScope(),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
