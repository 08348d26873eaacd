/*
 * The injector-map binding of Tangle_ApplicationStatusActivityInjector: the
 * scope's component hands ApplicationStatusActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.re.ui.renterhub

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ApplicationStatusActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ApplicationStatusActivity::class)
  public fun bindApplicationStatusActivity(injector: Tangle_ApplicationStatusActivityInjector): TangleInjector<*>
}
