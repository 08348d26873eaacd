/*
 * The injector-map binding of Tangle_CompareHomesSelectionActivityInjector: the
 * scope's component hands CompareHomesSelectionActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.compare.homes.selection.screen.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_CompareHomesSelectionActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(CompareHomesSelectionActivity::class)
  public fun bindCompareHomesSelectionActivity(injector: Tangle_CompareHomesSelectionActivityInjector): TangleInjector<*>
}
