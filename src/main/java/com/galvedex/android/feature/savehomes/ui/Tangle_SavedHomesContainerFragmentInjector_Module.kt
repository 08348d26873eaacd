/*
 * The injector-map binding of Tangle_SavedHomesContainerFragmentInjector: the
 * scope's component hands SavedHomesContainerFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.savehomes.ui

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(TabFragmentScope::class)
public interface Tangle_SavedHomesContainerFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SavedHomesContainerFragment::class)
  public fun bindSavedHomesContainerFragment(injector: Tangle_SavedHomesContainerFragmentInjector): TangleInjector<*>
}
