/*
 * The injector-map binding of Tangle_SavedHomesListFragmentInjector: the
 * scope's component hands SavedHomesListFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_SavedHomesListFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SavedHomesListFragment::class)
  public fun bindSavedHomesListFragment(injector: Tangle_SavedHomesListFragmentInjector): TangleInjector<*>
}
