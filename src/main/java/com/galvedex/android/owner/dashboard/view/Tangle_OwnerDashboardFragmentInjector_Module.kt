/*
 * The injector-map binding of Tangle_OwnerDashboardFragmentInjector: the
 * scope's component hands OwnerDashboardFragment's member injector to TangleGraph through this map entry.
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
public interface Tangle_OwnerDashboardFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(OwnerDashboardFragment::class)
  public fun bindOwnerDashboardFragment(injector: Tangle_OwnerDashboardFragmentInjector): TangleInjector<*>
}
