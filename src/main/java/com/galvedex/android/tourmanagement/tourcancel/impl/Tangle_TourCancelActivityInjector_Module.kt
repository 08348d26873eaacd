/*
 * The injector-map binding of Tangle_TourCancelActivityInjector: the
 * scope's component hands TourCancelActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_TourCancelActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(TourCancelActivity::class)
  public fun bindTourCancelActivity(injector: Tangle_TourCancelActivityInjector): TangleInjector<*>
}
