/*
 * The injector-map binding of Tangle_HomesFilterActivityInjector: the
 * scope's component hands HomesFilterActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.home.search.filter

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_HomesFilterActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(HomesFilterActivity::class)
  public fun bindHomesFilterActivity(injector: Tangle_HomesFilterActivityInjector): TangleInjector<*>
}
