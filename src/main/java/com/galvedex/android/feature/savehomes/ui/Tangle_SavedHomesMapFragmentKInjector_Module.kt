/*
 * The injector-map binding of Tangle_SavedHomesMapFragmentKInjector: the
 * scope's component hands SavedHomesMapFragmentK's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.feature.savehomes.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_SavedHomesMapFragmentKInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(SavedHomesMapFragmentK::class)
  public fun bindSavedHomesMapFragmentK(injector: Tangle_SavedHomesMapFragmentKInjector): TangleInjector<*>
}
