/*
 * Adds an entry to a Dagger map in the TangleAppScope graph. The key is the AbadViewerFragment
 * class and the value is the AppScope class, which marks the scope that supplies this fragment's
 * injector.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
@StabilityInferred(parameters = 1) public object TangleAppScope_Tangle_AbadViewerFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(AbadViewerFragment::class)
  public fun provideAbadViewerFragmentScope(): Class<*> = AppScope::class.java
}
