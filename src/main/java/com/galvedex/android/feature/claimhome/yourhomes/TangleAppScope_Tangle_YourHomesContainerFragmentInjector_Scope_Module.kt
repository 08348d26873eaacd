/*
 * Adds one entry to the class-keyed Dagger map in TangleAppScope, mapping
 * YourHomesContainerFragment to AppScope's class. A second entry with the same key would fail
 * Dagger's graph validation.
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
object TangleAppScope_Tangle_YourHomesContainerFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(YourHomesContainerFragment::class)
    fun provideYourHomesContainerFragmentScope(): Class<*> = AppScope::class.java
}
