/*
 * The injector-map binding of Tangle_VirtualStagingActivityInjector: the
 * scope's component hands VirtualStagingActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.virtualstaging.impl.ui.activity

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_VirtualStagingActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(VirtualStagingActivity::class)
  public fun bindVirtualStagingActivity(injector: Tangle_VirtualStagingActivityInjector): TangleInjector<*>
}
