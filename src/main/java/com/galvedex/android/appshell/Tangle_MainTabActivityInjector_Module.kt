/*
 * The injector-map binding of Tangle_MainTabActivityInjector: the
 * scope's component hands MainTabActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.appshell

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_MainTabActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(MainTabActivity::class)
  public fun bindMainTabActivity(injector: Tangle_MainTabActivityInjector): TangleInjector<*>
}
