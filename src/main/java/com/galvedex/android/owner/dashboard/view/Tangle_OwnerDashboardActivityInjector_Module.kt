/*
 * The injector-map binding of Tangle_OwnerDashboardActivityInjector: the
 * scope's component hands OwnerDashboardActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.owner.dashboard.view

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_OwnerDashboardActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(OwnerDashboardActivity::class)
  public fun bindOwnerDashboardActivity(injector: Tangle_OwnerDashboardActivityInjector): TangleInjector<*>
}
