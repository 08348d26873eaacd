/*
 * The injector-map binding of Tangle_AbadHistoryFragmentInjector: the
 * scope's component hands AbadHistoryFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.econsent.abad.history

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_AbadHistoryFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(AbadHistoryFragment::class)
  public fun bindAbadHistoryFragment(injector: Tangle_AbadHistoryFragmentInjector): TangleInjector<*>
}
