/*
 * Dagger module contributed to TangleAppScope that adds one entry to a class-keyed multibound map,
 * associating MisoUpsellFragment with the AppScope class as its scope.
 */
package com.galvedex.android.miso.impl.upsell

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_MisoUpsellFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(MisoUpsellFragment::class)
    fun provideMisoUpsellFragmentScope(): Class<*> = AppScope::class.java
}
