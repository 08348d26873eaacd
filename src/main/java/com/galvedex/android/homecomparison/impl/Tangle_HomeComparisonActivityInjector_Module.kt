/*
 * The injector-map binding of Tangle_HomeComparisonActivityInjector: the
 * scope's component hands HomeComparisonActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.homecomparison.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_HomeComparisonActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(HomeComparisonActivity::class)
  public fun bindHomeComparisonActivity(injector: Tangle_HomeComparisonActivityInjector): TangleInjector<*>
}
