/*
 * The injector-map binding of Tangle_TourFormActivityInjector: the
 * scope's component hands TourFormActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_TourFormActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(TourFormActivity::class)
  public fun bindTourFormActivity(injector: Tangle_TourFormActivityInjector): TangleInjector<*>
}
