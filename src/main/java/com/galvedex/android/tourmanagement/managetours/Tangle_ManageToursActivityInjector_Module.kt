/*
 * The injector-map binding of Tangle_ManageToursActivityInjector: the
 * scope's component hands ManageToursActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.tourmanagement.managetours

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ManageToursActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ManageToursActivity::class)
  public fun bindManageToursActivity(injector: Tangle_ManageToursActivityInjector): TangleInjector<*>
}
