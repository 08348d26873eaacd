/*
 * Maps YourHomesSearchDialogFragment's class to the AppScope class in a Dagger IntoMap
 * multibinding contributed to TangleAppScope. Other modules add entries to the same map.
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
object TangleAppScope_Tangle_YourHomesSearchDialogFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(YourHomesSearchDialogFragment::class)
    fun provideYourHomesSearchDialogFragmentScope(): Class<*> = AppScope::class.java
}
