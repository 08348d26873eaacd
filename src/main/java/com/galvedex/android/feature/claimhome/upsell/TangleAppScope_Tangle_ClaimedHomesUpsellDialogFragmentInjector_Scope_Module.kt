/*
 * Records, in a map keyed by ClaimedHomesUpsellDialogFragment's class, AppScope as the scope whose
 * graph injects that fragment when TangleGraph.inject is called.
 */
package com.galvedex.android.feature.claimhome.upsell

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
public object TangleAppScope_Tangle_ClaimedHomesUpsellDialogFragmentInjector_Scope_Module {

    @Provides
    @IntoMap
    @ClassKey(ClaimedHomesUpsellDialogFragment::class)
    public fun provideClaimedHomesUpsellDialogFragmentScope(): Class<*> = AppScope::class.java
}
