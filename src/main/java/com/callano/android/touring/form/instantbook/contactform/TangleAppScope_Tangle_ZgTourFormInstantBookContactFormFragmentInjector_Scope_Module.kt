/*
 * Contributes a Dagger module to the TangleAppScope graph whose one provider adds an entry to a
 * multibound map keyed by fragment class.
 */
package com.callano.android.touring.form.instantbook.contactform

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Scope_Module {

    // Maps the fragment to the scope its injector lives in.
    @Provides
    @IntoMap
    @ClassKey(ZgTourFormInstantBookContactFormFragment::class)
    fun provideZgTourFormInstantBookContactFormFragmentScope(): Class<*> {
        // The map value is AppScope's Class object, so any lookup compares Class instances.
        return AppScope::class.java
    }
}
