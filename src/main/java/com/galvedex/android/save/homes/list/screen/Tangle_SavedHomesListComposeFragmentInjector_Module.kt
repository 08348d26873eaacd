/*
 * The injector-map binding of Tangle_SavedHomesListComposeFragmentInjector: the
 * scope's component hands SavedHomesListComposeFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.save.homes.list.screen

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_SavedHomesListComposeFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SavedHomesListComposeFragment::class)
  public fun bindSavedHomesListComposeFragment(injector: Tangle_SavedHomesListComposeFragmentInjector): TangleInjector<*>
}
