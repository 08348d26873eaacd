/*
 * Contributes a Dagger module to TangleAppScope that adds one entry to a Class-keyed map, mapping
 * RentalContactFormActivity to the AppScope class.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import com.squareup.anvil.annotations.ContributesTo

import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@dagger.Module
public object TangleAppScope_Tangle_RentalContactFormActivityInjector_Scope_Module {

    /**
     * Map keys must be unique within a component, so a second ClassKey entry for this activity
     * fails graph validation.
     */
    @dagger.Provides
    @dagger.multibindings.ClassKey(com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.RentalContactFormActivity::class)
    @dagger.multibindings.IntoMap
    public fun provideRentalContactFormActivityScope(): Class<*> = com.galvedex.android.anvil.AppScope::class.java

}
