/*
 * Dagger module that Anvil contributes to TangleAppScope, adding one map entry that pairs
 * TourFormActivity's class with AppScope's Java class.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(
    TangleAppScope::class
)
public object TangleAppScope_Tangle_TourFormActivityInjector_Scope_Module {
    /**
     * IntoMap with ClassKey makes this an entry in a Map<Class<*>, Class<*>>, not a standalone
     * binding.
     */
    @IntoMap
    @ClassKey(TourFormActivity::class)
    @Provides
    public fun provideTourFormActivityScope(): Class<*> = AppScope::class.java
}
