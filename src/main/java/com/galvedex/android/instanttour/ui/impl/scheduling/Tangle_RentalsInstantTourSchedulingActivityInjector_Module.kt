/*
 * The injector-map binding of Tangle_RentalsInstantTourSchedulingActivityInjector: the
 * scope's component hands RentalsInstantTourSchedulingActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_RentalsInstantTourSchedulingActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(RentalsInstantTourSchedulingActivity::class)
  public fun bindRentalsInstantTourSchedulingActivity(injector: Tangle_RentalsInstantTourSchedulingActivityInjector): TangleInjector<*>
}
