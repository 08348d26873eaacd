/*
 * Dagger module contributed to the Tangle app scope that adds one entry to a class-keyed map,
 * pairing AbadHistoryFragment with AppScope's Class object.
 */
package com.galvedex.android.feature.econsent.abad.history

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
object TangleAppScope_Tangle_AbadHistoryFragmentInjector_Scope_Module {
  @Provides
  @ClassKey(AbadHistoryFragment::class)
  @IntoMap
  fun provideAbadHistoryFragmentScope(): Class<*> = AppScope::class.java
}
