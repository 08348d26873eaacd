/*
 * Contributes a Dagger map entry to the TangleAppScope graph that maps the ClaimYourHomeFragment
 * class key to the AppScope class. Dagger merges it with other entries of that Class<*> map.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_ClaimYourHomeFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(ClaimYourHomeFragment::class)
    fun provideClaimYourHomeFragmentScope(): Class<*> = AppScope::class.java
}
